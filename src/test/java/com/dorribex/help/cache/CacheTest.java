/*
 * Tests each namespace end to end from Clojure source. check requires the namespace under test,
 * then loads a new test namespace with the aliases a, p and c and the DELAYS helpers, runs the
 * program, and compares printed forms. read blocks on the promise channel that <from-cache
 * returns, so each step finishes before the next begins. The redis test needs a Redis server at
 * REDIS_ADDRESS or at the local default.
 */
package com.dorribex.help.cache;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Each job through its namespace as a Clojure program loads it: require, then the vars. d makes a
 * delay of a channel that gives v (none for nil) and records in forced each delay that is forced.
 */
public class CacheTest {
    static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");
    static final IFn PR_STR = Clojure.var("clojure.core", "pr-str");
    /**
     * forced is defined again in each test namespace that loads, and it gets one entry per delay
     * that is forced, nil included, so delays never forced do not appear.
     */
    static final String DELAYS = "(def forced (atom []))"
            + "(defn d [v] (delay (swap! forced conj v) (a/to-chan! (if v [v] []))))"
            + "(defn read [c k v] (a/<!! (p/<from-cache c k (d v))))";

    static void check(String expected, String ns, String program) {
        // Requiring first loads the namespace, so that the program's alias for it resolves.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.dorribex.help.cache." + ns));
        // Both sides go through pr-str, so values such as sets, nil and strings are compared by
        // their printed text.
        assertEquals(PR_STR.invoke(Clojure.read(expected)), PR_STR.invoke(LOAD_STRING.invoke("(ns test." + ns + " (:refer-clojure :exclude [read])"
                + "(:require [clojure.core.async :as a] [com.dorribex.help.cache.protocols :as p]"
                + " [com.dorribex.help.cache." + ns + " :as c]))" + DELAYS + program)));
    }

    @Test
    public void protocolDispatchesToTypesAndExtensions() {
        // The record and the String extension each return their own vectors, and a Long, which has
        // neither, raises IllegalArgumentException naming the method, the protocol and the class.
        check("[[:record :k :d] [:record :k] [\"x\" :k :d] [\"x\" :k] true \"No implementation of method: :<from-cache"
                + " of protocol: #'com.dorribex.help.cache.protocols/ICache found for class: java.lang.Long\"]", "protocols",
                "(defrecord R [] p/ICache (<from-cache [_ k d] [:record k d]) (<invalidate-cache [_ k] [:record k]))"
                + "(extend-protocol p/ICache String (<from-cache [s k d] [s k d]) (<invalidate-cache [s k] [s k]))"
                + "[(p/<from-cache (->R) :k :d) (p/<invalidate-cache (->R) :k) (p/<from-cache \"x\" :k :d)"
                + " (p/<invalidate-cache \"x\" :k) (satisfies? p/ICache \"x\")"
                + " (try (p/<from-cache 42 :k :d) (catch IllegalArgumentException e (.getMessage e)))]");
    }

    @Test
    public void atomCacheReadsThroughDelaysOnMissesOnly() {
        // For basic, :a misses and stores 1, then hits with 1 without forcing, gives :ok on
        // invalidation and misses again with 3; :b with nil stores nothing, so 4 is forced next.
        // For lru with threshold 2, :a and :b are stored, :a hits, :c evicts :b, then :a hits with
        // 2 and :b misses with 22.
        check("[1 1 :ok 3 nil 4 [1 3 nil 4] 2 22 [2 3 4 22]]", "clojure",
                "(let [basic (c/->atom-cache clojure.core.cache/basic-cache-factory)"
                + " lru (c/->atom-cache #(clojure.core.cache/lru-cache-factory % :threshold 2))]"
                + " (into [(read basic :a 1) (read basic :a 2) (a/<!! (p/<invalidate-cache basic :a)) (read basic :a 3)"
                + " (read basic :b nil) (read basic :b 4) @forced]"
                + " (do (reset! forced []) (read lru :a 2) (read lru :b 3) (read lru :a 9) (read lru :c 4)"
                + " [(read lru :a 11) (read lru :b 22) @forced])))");
    }

    @Test
    public void redisCacheReadsThroughDelaysOnMissesOnly() {
        // c1 stores alice and the hash holds one entry; a second read and a separately started
        // record both return alice without forcing; after invalidation the hash is empty; a nil
        // delay writes nothing; stop leaves a Cache without :cache.
        check("[\"alice\" 1 \"alice\" \"alice\" :ok 0 nil 0 [\"alice\" nil] [\"Cache\" #{:options :cache-name :redisson}]]", "redis",
                "(require '[com.stuartsierra.component :as component])"
                + "(let [client (org.redisson.Redisson/create (doto (org.redisson.config.Config.) (-> .useSingleServer"
                + " (.setAddress (or (System/getenv \"REDIS_ADDRESS\") \"redis://127.0.0.1:6399\")))))"
                + " start #(component/start (assoc (c/->cache (org.redisson.api.LocalCachedMapOptions/defaults) \"test-users\")"
                + " :redisson client)) hash (doto (.getMap client \"test-users\") .delete) c1 (start)]"
                + " (try [(read c1 \"u1\" \"alice\") (.size hash) (read c1 \"u1\" \"bob\") (read (start) \"u1\" \"carol\")"
                + " (a/<!! (p/<invalidate-cache c1 \"u1\")) (.size hash) (read c1 \"u2\" nil) (.size hash) @forced"
                + " (let [s (component/stop c1)] [(.getSimpleName (class s)) (set (keys s))])]"
                + " (finally (.shutdown client))))");
    }
}
