/*
 * Loads a Clojure namespace from Java and defines its public ->atom-cache var. __init0 fills the
 * static fields with vars, symbols and a metadata map, and the static block then pushes thread
 * bindings and calls load. load switches the current namespace, runs the namespace's top-level
 * function objects in a fixed order, and then attaches metadata to ->atom-cache before binding its
 * root to a new function object.
 */
package com.dorribex.help.cache;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loader for the namespace com.dorribex.help.cache.clojure. All work happens in the static
 * initializer, so the namespace is loaded exactly once per class loader, the first time this class
 * is touched.
 */
public class clojure__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.dorribex.help.cache.clojure");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.var("com.dorribex.help.cache.clojure", "->atom-cache");
        const__12 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "factory"))})),
                RT.keyword(null, "doc"), "Return component with cache in atom", RT.keyword(null, "line"),
                Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"),
                "com/dorribex/help/cache/clojure.clj");
    }

    static {
        __init0();
        // Binds the current namespace and the class loader for this thread; the finally below pops
        // those bindings even when load throws, so a failing load leaves none behind.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.dorribex.help.cache.clojure__init").getClassLoader());

        try {
            clojure__init.load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Switches to the namespace, runs its top-level forms and defines ->atom-cache
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new clojure$loading__6436__auto____219().invoke();
        // The transaction step is skipped only when the namespace symbol equals clojure.core; here
        // the two symbols differ, so it runs.
        if (!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction((Callable) new clojure$fn__221());
            } catch (Exception e) {
                // sneakyThrow rethrows the original exception unwrapped, including checked ones
                // from runInTransaction.
                throw Util.sneakyThrow(e);
            }
        }
        new clojure$fn__224().invoke();
        Var atomCacheVar = const__3;
        // Metadata is set before bindRoot, so the var already carries doc and arglists once
        // callers can reach its function.
        atomCacheVar.setMeta((IPersistentMap) const__12);
        atomCacheVar.bindRoot(new clojure$__GT_atom_cache());
    }
}
