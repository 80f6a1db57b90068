;; Stand-in for com.stuartsierra/component (served only from Clojars): the Lifecycle protocol alone.
(ns com.stuartsierra.component)

(defprotocol Lifecycle
  (start [component] "Starts the component and returns it, updated.")
  (stop [component] "Stops the component and returns it, updated."))
