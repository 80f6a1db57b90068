package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.dorribex.help.cache.protocols.ICache;

/**
 * Method builder of <from-cache: -reset-methods calls it with the method's MethodImplCache and binds
 * the method's var to the dispatching function that it returns.
 */
public final class protocols$fn__191 extends AFunction {
    public Object invoke(Object cache) {
        // fn__192 is passed as interf, the path for targets that implement ICache. The
        // MethodImplCache handed in is what lets fn__194 skip the protocol lookup.
        fn__194 f = new fn__194(new fn__192());
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }

    // Calls the interface method on a target that implements ICache
    static final class fn__192 extends AFunction {
        public Object invoke(Object gf__this, Object gf__cache_key, Object gf__cache_delay_channel) {
            return ((ICache) gf__this)._LT_from_cache(gf__cache_key, gf__cache_delay_channel);
        }
    }

    // Dispatches on the class of the first argument, through the cache or -cache-protocol-fn
    static final class fn__194 extends AFunction {
        public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");
        public static final Object const__1 = RT.classForName("com.dorribex.help.cache.protocols.ICache");
        final Object interf;

        fn__194(Object interf) {
            this.interf = interf;
        }

        public Object invoke(Object gf__this, Object gf__cache_key, Object gf__cache_delay_channel) {
            // Dispatch is on the class of the first argument only. A class already seen is
            // answered from the MethodImplCache.
            IFn f = (IFn) __methodImplCache.fnFor(Util.classOf(gf__this));
            if (f == null) {
                // -cache-protocol-fn picks interf for an ICache target, or else the extension for
                // the class, and records the choice. With neither, it throws
                // IllegalArgumentException, as for Long in the tests.
                f = (IFn) ((IFn) const__0.getRawRoot()).invoke(this, gf__this, const__1, interf);
            }
            return f.invoke(gf__this, gf__cache_key, gf__cache_delay_channel);
        }
    }
}
