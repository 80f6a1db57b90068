;; Both caches: a miss, a hit that does not force its delay, an invalidation. Redis at REDIS_ADDRESS.
(ns example
  (:require [clojure.core.async :as async]
            [clojure.core.cache :as cache]
            [com.stuartsierra.component :as component]
            [com.dorribex.help.cache.protocols :as p]
            [com.dorribex.help.cache.clojure :as clojure-cache]
            [com.dorribex.help.cache.redis :as redis-cache])
  (:import [org.redisson Redisson]
           [org.redisson.api LocalCachedMapOptions]
           [org.redisson.config Config]))

(defn lookup [c k v]
  (async/<!! (p/<from-cache c k (delay (println "  forced the delay for" v) (async/go v)))))

(defn show [title c]
  (println title)
  (println "  miss:" (lookup c "u1" "alice"))
  (println "  hit:" (lookup c "u1" "bob"))
  (println "  invalidate:" (async/<!! (p/<invalidate-cache c "u1")))
  (println "  after invalidation:" (lookup c "u1" "carol")))

(let [config (Config.)
      _ (.setAddress (.useSingleServer config) (or (System/getenv "REDIS_ADDRESS") "redis://127.0.0.1:6399"))
      client (Redisson/create config)]
  (show "atom cache" (clojure-cache/->atom-cache cache/basic-cache-factory))
  (let [c (component/start (assoc (redis-cache/->cache (LocalCachedMapOptions/defaults) "example-users") :redisson client))]
    (show "redis cache" c)
    (async/<!! (p/<invalidate-cache c "u1"))
    (component/stop c))
  (.shutdown client)
  (System/exit 0))
