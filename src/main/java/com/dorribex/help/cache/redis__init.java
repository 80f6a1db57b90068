/*
 * Loads a Clojure namespace that defines the private <update-cache! and the public ->cache.
 * __init0 fills the static fields with vars, symbols and metadata maps. The static block pushes
 * bindings around load, and load switches namespace, runs top-level function objects, and binds
 * the two vars in turn with metadata set first.
 */
package com.dorribex.help.cache;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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
 * Loader for the namespace com.dorribex.help.cache.redis, which defines the private <update-cache!
 * and the public ->cache.
 */
public class redis__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static Var const__4;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.dorribex.help.cache.redis");
        const__3 = (AFn) Symbol.intern(null, "clojure.core");
        const__4 = RT.var("com.dorribex.help.cache.redis", "<update-cache!");
        const__14 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.valueOf(true), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "cache")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"),
                        Symbol.intern(null, "RLocalCachedMap"))), Symbol.intern(null, "cache-key"), Symbol.intern(null, "cache-delay-channel"), Symbol.intern(null, ">result"))})),
                RT.keyword(null, "doc"), "Update data in cache and return result of update", RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "com/dorribex/help/cache/redis.clj");
        const__15 = RT.var("com.dorribex.help.cache.redis", "->cache");
        const__18 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "options")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"),
                        Symbol.intern(null, "LocalCachedMapOptions"))), Symbol.intern(null, "cache-name"))})),
                RT.keyword(null, "doc"), "Return component of Cache", RT.keyword(null, "line"), Integer.valueOf(107), RT.keyword(null, "column"), Integer.valueOf(1), RT
                        .keyword(null, "file"), "com/dorribex/help/cache/redis.clj");
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.dorribex.help.cache.redis__init").getClassLoader());

        try {
            redis__init.load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Switches to the namespace and defines <update-cache! and ->cache
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new redis$loading__6436__auto____248().invoke();
        // The transaction step is skipped only when the namespace symbol equals clojure.core
        // (const__3); the symbols differ here.
        if (!const__1.equals(const__3)) {
            try {
                LockingTransaction.runInTransaction((Callable) new redis$fn__648());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // <update-cache! is bound before redis$fn__710 runs and ->cache after it; keep this order,
        // since reordering changes which vars already have a root when each step runs.
        Var updateCacheVar = const__4;
        updateCacheVar.setMeta((IPersistentMap) const__14);
        updateCacheVar.bindRoot(new redis$_LT_update_cache_BANG_());
        new redis$fn__710().invoke();
        Var cacheVar = const__15;
        // Metadata goes on first so the var already has doc, arglists and position when its root
        // becomes callable.
        cacheVar.setMeta((IPersistentMap) const__18);
        cacheVar.bindRoot(new redis$__GT_cache());
    }
}
