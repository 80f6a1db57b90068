/*
 * Implements the ICache protocol over the Redisson RLocalCachedMap kept under :cache, answering
 * each call with a core.async promise channel that Redisson's async callbacks fill. A read that
 * finds nothing hands off to <update-cache!, which forces the caller's delay and writes the value
 * back, while invalidation removes the key and then delivers :ok. Map operations delegate to the
 * wrapped persistent map and wrap their results in a new Cache, so the protocol methods still work
 * after assoc or dissoc.
 */
package com.dorribex.help.cache.redis;

import clojure.lang.APersistentMap;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IRecord;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import com.dorribex.help.cache.protocols.ICache;
import org.redisson.api.RLocalCachedMap;

import java.util.Iterator;

/**
 * The record of com.dorribex.help.cache.redis: a persistent map, so that assoc and dissoc keep the
 * type. Once started, :cache holds the RLocalCachedMap.
 */
public final class Cache extends APersistentMap implements ICache, IRecord {
    public static final Var const__0 = RT.var("clojure.core.async", "promise-chan");
    public static final Var const__1 = RT.var("clojure.core.async", "put!");
    public static final Var const__2 = RT.var("com.dorribex.help.cache.redis", "<update-cache!");
    public static final Keyword const__3 = RT.keyword(null, "cache");
    public static final Keyword const__4 = RT.keyword(null, "ok");
    final IPersistentMap map;

    public Cache(IPersistentMap map) {
        this.map = map;
    }

    // A value found goes on >result; when there is none, <update-cache! fills >result
    public Object _LT_from_cache(Object cache_key, Object cache_delay_channel) {
        // The record must be started: :cache is read on every call, and before start or after stop
        // it is nil, so getAsync throws NullPointerException.
        RLocalCachedMap cache = (RLocalCachedMap) valAt(const__3);
        Object result = ((IFn) const__0.getRawRoot()).invoke();
        // The callback runs once the get completes, after this method has already returned result,
        // so the caller only waits on the channel.
        cache.getAsync(cache_key).whenComplete((value, error) -> {
            // A failed get also gives a null value, so both a missing entry and an error go to
            // <update-cache!; in the test, reading u1 with "bob" after "alice" was stored returns
            // "alice" and never forces the "bob" delay.
            if (value != null) {
                ((IFn) const__1.getRawRoot()).invoke(result, value);
            } else {
                ((IFn) const__2.getRawRoot()).invoke(cache, cache_key, cache_delay_channel, result);
            }
        });
        return result;
    }

    public Object _LT_invalidate_cache(Object cache_key) {
        Object result = ((IFn) const__0.getRawRoot()).invoke();
        ((RLocalCachedMap) valAt(const__3)).fastRemoveAsync(cache_key).whenComplete((removed, error) -> ((IFn) const__1.getRawRoot()).invoke(result, const__4));
        return result;
    }

    public IPersistentMap assoc(Object key, Object val) {
        // Returning a Cache, not the bare map, keeps the record type, so component's assoc and
        // dissoc in start and stop still yield an ICache.
        return new Cache(map.assoc(key, val));
    }

    public IPersistentMap assocEx(Object key, Object val) {
        return new Cache(map.assocEx(key, val));
    }

    public IPersistentMap without(Object key) {
        return new Cache(map.without(key));
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public IMapEntry entryAt(Object key) {
        return map.entryAt(key);
    }

    public int count() {
        return map.count();
    }

    public IPersistentCollection empty() {
        // empty keeps the type but drops every field, :cache included.
        return new Cache(PersistentArrayMap.EMPTY);
    }

    public ISeq seq() {
        return map.seq();
    }

    public Object valAt(Object key) {
        return map.valAt(key);
    }

    public Object valAt(Object key, Object notFound) {
        return map.valAt(key, notFound);
    }

    public Iterator iterator() {
        // Iteration relies on the wrapped map being Iterable.
        return ((Iterable) map).iterator();
    }
}
