package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.dorribex.help.cache.redis.Cache;

/**
 * ->cache [options cache-name]: a Cache that holds :options and :cache-name. The caller assocs
 * :redisson and starts it.
 */
public final class redis$__GT_cache extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "options");
    public static final Keyword const__1 = RT.keyword(null, "cache-name");

    public Object invoke(Object options, Object cache_name) {
        // The result cannot start yet. start also needs :redisson, and reads :cache-name as a
        // String and :options as LocalCachedMapOptions.
        return new Cache(RT.mapUniqueKeys(const__0, options, const__1, cache_name));
    }
}
