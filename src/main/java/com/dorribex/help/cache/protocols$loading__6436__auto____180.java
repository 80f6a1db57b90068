/*
 * Runs first when the protocols namespace loads; it only refers clojure.core, since this namespace
 * requires no other libraries before defining the protocol.
 */
package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading context: refers clojure.core with Compiler.LOADER bound to this class's loader.
 */
public final class protocols$loading__6436__auto____180 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Object const__1 = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The LOADER binding is thread-local and is popped in finally, so a failing refer cannot
        // leave it bound on this thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) const__0.getRawRoot()).invoke(const__1);
        } finally {
            Var.popThreadBindings();
        }
    }
}
