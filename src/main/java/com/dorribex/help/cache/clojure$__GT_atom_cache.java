package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import com.dorribex.help.cache.clojure.AtomCache;

/**
 * ->atom-cache [factory]: calls the core.cache factory with {} and holds the cache it returns in a
 * new atom inside a new AtomCache.
 */
public final class clojure$__GT_atom_cache extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "atom");

    /**
     * factory must take one argument. It gets the empty map {} as the starting data, for example
     * basic-cache-factory, or an lru factory with :threshold.
     */
    public Object invoke(Object factory) {
        return new AtomCache(((IFn) const__0.getRawRoot()).invoke(((IFn) factory).invoke(PersistentArrayMap.EMPTY)));
    }
}
