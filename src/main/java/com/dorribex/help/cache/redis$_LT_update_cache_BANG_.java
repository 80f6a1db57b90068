package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.redisson.api.RLocalCachedMap;

/**
 * <update-cache! [cache cache-key cache-delay-channel >result]: forces the delay, writes the first
 * value of its channel under the key and then delivers it on >result. Returns >result.
 */
public final class redis$_LT_update_cache_BANG_ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core.async", "take!");
    public static final Var const__1 = RT.var("clojure.core", "deref");
    public static final Var const__2 = RT.var("clojure.core.async", "put!");
    public static final Var const__3 = RT.var("clojure.core.async", "close!");

    /**
     * cache must be the RLocalCachedMap itself, not the Cache record, because it is cast to
     * RLocalCachedMap when the callback is built.
     */
    public Object invoke(Object cache, Object cache_key, Object cache_delay_channel, Object _GT_result) {
        ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(cache_delay_channel),
                new fn__650((RLocalCachedMap) cache, cache_key, _GT_result));
        // This returns before the value comes, and the caller reads it from >result.
        return _GT_result;
    }

    // Writes the value taken from the channel; an empty close closes >result and writes nothing
    static final class fn__650 extends AFunction {
        final RLocalCachedMap cache;
        final Object cache_key;
        final Object _GT_result;

        fn__650(RLocalCachedMap cache, Object cache_key, Object _GT_result) {
            this.cache = cache;
            this.cache_key = cache_key;
            this._GT_result = _GT_result;
        }

        public Object invoke(Object value) {
            // nil means the channel closed empty. Nothing is written, so the next read misses and
            // forces a fresh delay.
            if (value == null) {
                return ((IFn) const__3.getRawRoot()).invoke(_GT_result);
            }
            // put! runs only after the write completes, so a reader of >result finds the key
            // already sent to the map. fastPutAsync does not return the previous value.
            return cache.fastPutAsync(cache_key, value).whenComplete((written, error) -> ((IFn) const__2.getRawRoot()).invoke(_GT_result, value));
        }
    }
}
