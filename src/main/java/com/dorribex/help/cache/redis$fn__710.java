/*
 * Gives the Cache record its component lifecycle: extend maps Lifecycle's start and stop to
 * fn__712 and fn__714 for the imported class. Start needs :redisson, :cache-name and :options
 * already in the record, and stop needs a started record. Both return a new record, because
 * Cache.assoc and without build a new Cache.
 */
package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;
import org.redisson.api.LocalCachedMapOptions;
import org.redisson.api.RLocalCachedMap;
import org.redisson.api.RedissonClient;

/**
 * The record form of Cache: imports com.dorribex.help.cache.redis.Cache into the namespace and
 * extends component/Lifecycle to it.
 */
public final class redis$fn__710 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "extend");
    public static final Var const__1 = RT.var("com.stuartsierra.component", "Lifecycle");
    public static final Keyword const__2 = RT.keyword(null, "start");
    public static final Keyword const__3 = RT.keyword(null, "stop");
    public static final Keyword const__4 = RT.keyword(null, "cache");
    public static final Keyword const__5 = RT.keyword(null, "redisson");
    public static final Keyword const__6 = RT.keyword(null, "cache-name");
    public static final Keyword const__7 = RT.keyword(null, "options");

    public Object invoke() {
        // importClass lets the namespace use the short name Cache, and the Class it returns is the
        // target that extend attaches the lifecycle to.
        Class type = ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("com.dorribex.help.cache.redis.Cache"));
        return ((IFn) const__0.getRawRoot()).invoke(type, const__1.getRawRoot(), RT.mapUniqueKeys(const__2, new fn__712(), const__3, new fn__714()));
    }

    // start: assocs :cache, the local cached map that :redisson gives for :cache-name and :options
    static final class fn__712 extends AFunction {
        public Object invoke(Object self) {
            // Each start asks the client for the local cached map named by :cache-name, so records
            // started with the same name see the same Redis data, as the test's second start
            // shows.
            return RT.assoc(self, const__4, ((RedissonClient) RT.get(self, const__5))
                    .getLocalCachedMap((String) RT.get(self, const__6), (LocalCachedMapOptions) RT.get(self, const__7)));
        }
    }

    // stop: destroys the map's local side and dissocs :cache
    static final class fn__714 extends AFunction {
        /**
         * destroy is called while the record still holds the map; dissoc then returns a Cache
         * without :cache that keeps :options, :cache-name and :redisson.
         */
        public Object invoke(Object self) {
            ((RLocalCachedMap) RT.get(self, const__4)).destroy();
            return RT.dissoc(self, const__4);
        }
    }
}
