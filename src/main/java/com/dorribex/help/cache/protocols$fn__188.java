package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce ICache {}): the var gets {} only when it has no root yet.
 */
public final class protocols$fn__188 extends AFunction {
    public static final Var const__0 = RT.var("com.dorribex.help.cache.protocols", "ICache");

    public Object invoke() {
        // On reload the existing protocol map is kept, so extensions already registered on it
        // survive.
        if (const__0.hasRoot()) {
            return null;
        }
        const__0.bindRoot(PersistentArrayMap.EMPTY);
        return const__0;
    }
}
