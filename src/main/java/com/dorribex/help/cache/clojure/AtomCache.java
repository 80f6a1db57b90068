/*
 * Keeps a core.cache cache inside a Clojure atom and answers the ICache protocol with core.async
 * promise channels. _LT_from_cache checks one snapshot of the atom: a hit is recorded with swap!
 * and delivered at once, while a miss derefs the delay for a channel and takes from it
 * asynchronously, and fn__231 then records the miss and delivers. _LT_invalidate_cache evicts and
 * delivers :ok. Every change to the cache goes through swap!, so the atom is the state that calls
 * share.
 */
package com.dorribex.help.cache.clojure;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IType;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.dorribex.help.cache.protocols.ICache;

/**
 * The type of com.dorribex.help.cache.clojure: cache is an atom that holds a core.cache cache.
 */
public final class AtomCache implements ICache, IType {
    public static final Var const__0 = RT.var("clojure.core.async", "promise-chan");
    public static final Var const__1 = RT.var("clojure.core.async", "put!");
    public static final Var const__2 = RT.var("clojure.core.async", "close!");
    public static final Var const__3 = RT.var("clojure.core.async", "take!");
    public static final Var const__4 = RT.var("clojure.core", "deref");
    public static final Var const__5 = RT.var("clojure.core", "swap!");
    public static final Var const__6 = RT.var("clojure.core.cache", "has?");
    public static final Var const__7 = RT.var("clojure.core.cache", "lookup");
    public static final Var const__8 = RT.var("clojure.core.cache", "hit");
    public static final Var const__9 = RT.var("clojure.core.cache", "miss");
    public static final Var const__10 = RT.var("clojure.core.cache", "evict");
    public static final Keyword const__11 = RT.keyword(null, "ok");
    public final Object cache;

    public AtomCache(Object cache) {
        this.cache = cache;
    }

    // A hit answers from the cache; a miss forces the delay and stores the first value of its channel
    public Object _LT_from_cache(Object cache_key, Object cache_delay_channel) {
        // A promise channel keeps its first value for every taker, so the caller may read the
        // result more than once.
        Object result = ((IFn) const__0.getRawRoot()).invoke();
        Object current = ((IFn) const__4.getRawRoot()).invoke(cache);
        // has? and lookup read the same snapshot, current, so an eviction by another thread
        // between the two calls cannot make lookup come back empty.
        if (RT.booleanCast(((IFn) const__6.getRawRoot()).invoke(current, cache_key))) {
            Object value = ((IFn) const__7.getRawRoot()).invoke(current, cache_key);
            ((IFn) const__5.getRawRoot()).invoke(cache, const__8.getRawRoot(), cache_key);
            ((IFn) const__1.getRawRoot()).invoke(result, value);
        } else {
            ((IFn) const__3.getRawRoot()).invoke(((IFn) const__4.getRawRoot()).invoke(cache_delay_channel),
                    new fn__231(cache, cache_key, result));
        }
        return result;
    }

    public Object _LT_invalidate_cache(Object cache_key) {
        ((IFn) const__5.getRawRoot()).invoke(cache, const__10.getRawRoot(), cache_key);
        Object result = ((IFn) const__0.getRawRoot()).invoke();
        ((IFn) const__1.getRawRoot()).invoke(result, const__11);
        return result;
    }

    // Stores the value taken from the delay's channel and delivers it; an empty close stores nothing
    static final class fn__231 extends AFunction {
        final Object cache;
        final Object cache_key;
        final Object result;

        fn__231(Object cache, Object cache_key, Object result) {
            this.cache = cache;
            this.cache_key = cache_key;
            this.result = result;
        }

        public Object invoke(Object value) {
            if (value == null) {
                // A channel that closes empty gives nil to the take! callback; result is closed so
                // readers get nil, and nothing is stored, so the key stays absent and a later read
                // with a fresh delay forces that delay.
                return ((IFn) const__2.getRawRoot()).invoke(result);
            }
            ((IFn) const__5.getRawRoot()).invoke(cache, const__9.getRawRoot(), cache_key, value);
            // The miss is stored before the value is put, so a read that starts after delivery
            // finds the key cached; miss also lets a policy such as LRU evict an older key.
            return ((IFn) const__1.getRawRoot()).invoke(result, value);
        }
    }
}
