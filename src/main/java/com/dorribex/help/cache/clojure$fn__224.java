package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

/**
 * The namespace's type form: imports com.dorribex.help.cache.clojure.AtomCache into the namespace.
 */
public final class clojure$fn__224 extends AFunction {
    public Object invoke() {
        // The import lets the namespace name AtomCache without qualification, and
        // classForNameNonLoading finds the class without initializing it.
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("com.dorribex.help.cache.clojure.AtomCache"));
    }
}
