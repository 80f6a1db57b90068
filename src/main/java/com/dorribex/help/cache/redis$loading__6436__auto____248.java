/*
 * Runs as the first step of loading the redis namespace, so the libraries and the Redisson types
 * are in place before the record, its lifecycle extension and the functions are defined. The
 * requires come in one call and load in the order given.
 */
package com.dorribex.help.cache;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading context: refers clojure.core, requires core.async, component and the
 * protocols namespace, and imports RLocalCachedMap and LocalCachedMapOptions, with Compiler.LOADER
 * bound to this class's loader.
 */
public final class redis$loading__6436__auto____248 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Object const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final Object const__3 = Symbol.intern(null, "clojure.core.async");
    public static final Object const__4 = Symbol.intern(null, "com.stuartsierra.component");
    public static final Object const__5 = Symbol.intern(null, "com.dorribex.help.cache.protocols");

    public Object invoke() {
        // Binding Compiler.LOADER for the whole body means the namespaces that require loads
        // resolve their classes through this class's loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) const__2.getRawRoot()).invoke(const__3, const__4, const__5);
            ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("org.redisson.api.RLocalCachedMap"));
            // classForNameNonLoading finds the class without running its static initialisers; the
            // namespace only needs the name mapped, and this last import is the function's return
            // value.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("org.redisson.api.LocalCachedMapOptions"));
        } finally {
            // Popped in finally, so the binding is undone whether or not a require or an import
            // throws.
            Var.popThreadBindings();
        }
    }
}
