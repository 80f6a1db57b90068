/*
 * Loads a Clojure namespace that defines the ICache protocol with two methods: <from-cache, taking
 * this, cache-key and cache-delay-channel, and <invalidate-cache, taking this and cache-key.
 * __init0 builds every var, keyword, symbol and nested map into static fields, and load then uses
 * them in a strict order. load switches namespace and runs top-level function objects. It then
 * clears :doc on the ICache var, checks the method symbols with assert-same-protocol, and merges a
 * protocol description map into the var's root. Finally it resets the protocol's methods from that
 * merged root.
 */
package com.dorribex.help.cache;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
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
 * Loader for the namespace com.dorribex.help.cache.protocols, which defines the ICache protocol with
 * the methods <from-cache and <invalidate-cache.
 */
public class protocols__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Object const__3;
    public static Var const__4;
    public static Var const__5;
    public static Var const__6;
    public static Keyword const__7;
    public static Var const__8;
    public static ISeq const__9;
    public static Var const__10;
    public static Var const__11;
    public static AFn const__15;
    public static Keyword const__16;
    public static AFn const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static AFn const__22;
    public static Keyword const__23;
    public static Var const__24;
    public static Var const__25;
    public static Var const__26;
    public static AFn const__27;
    public static AFn const__28;
    public static Keyword const__29;
    public static AFn const__30;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__33;

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.dorribex.help.cache.protocols");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.classForName("com.dorribex.help.cache.protocols.ICache");
        const__4 = RT.var("clojure.core", "alter-meta!");
        const__5 = RT.var("com.dorribex.help.cache.protocols", "ICache");
        const__6 = RT.var("clojure.core", "assoc");
        const__7 = RT.keyword(null, "doc");
        const__8 = RT.var("clojure.core", "assert-same-protocol");
        // List of the two method symbols, each carrying :doc and :arglists metadata; it is passed
        // to assert-same-protocol together with the ICache var.
        const__9 = (ISeq) PersistentList.create(Arrays
                .asList(new Object[]{((IObj) Symbol.intern(null, "<from-cache")).withMeta(
                (IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with value from cache delay channel or cache", RT.keyword(null, "arglists"), PersistentList
                .create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"), Symbol.intern(null, "cache-delay-channel"))}))))
                , ((IObj) Symbol.intern(null, "<invalidate-cache")).withMeta(
                (IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with :ok after item in cache was invalidated", RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"))}))))}));
        const__10 = RT.var("clojure.core", "alter-var-root");
        const__11 = RT.var("clojure.core", "merge");
        // Base of the map merged into the ICache root: :on holds the interface name as a symbol
        // and :on-interface holds the loaded class, so class loading fails here if the interface
        // cannot be found.
        const__15 = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "com.dorribex.help.cache.protocols.ICache"),
                RT.keyword(null, "on-interface"), RT.classForName("com.dorribex.help.cache.protocols.ICache"));
        const__16 = RT.keyword(null, "sigs");
        // Value for :sigs, keyed by method keyword; each entry holds :name (the metadata-bearing
        // symbol), :arglists and :doc, repeating the data in const__9 per method.
        const__17 = (AFn) RT.map(RT.keyword(null, "<from-cache"), RT.map(RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "<from-cache")).withMeta(
                                (IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with value from cache delay channel or cache",
                                        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "cache-key"), Symbol.intern(null, "cache-delay-channel"))})))), RT.keyword(null, "arglists"), PersistentList.create(
                                Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"), Symbol.intern(null, "cache-delay-channel"))})),
                        RT.keyword(null, "doc"), "Return channel with value from cache delay channel or cache"), RT.keyword(null, "<invalidate-cache"),
                RT.map(RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "<invalidate-cache")).withMeta(
                                (IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with :ok after item in cache was invalidated", RT.keyword(null, "arglists"), PersistentList
                                        .create(Arrays.asList(
                                                new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"))})))),
                        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"))})), RT.keyword(null, "doc"),
                        "Return channel with :ok after item in cache was invalidated"));
        const__18 = RT.keyword(null, "var");
        const__19 = RT.keyword(null, "method-map");
        // Value for :method-map; each method keyword maps to itself, e.g. :<from-cache to
        // :<from-cache.
        const__22 = (AFn) RT.map(RT.keyword(null, "<invalidate-cache"), RT.keyword(null, "<invalidate-cache"), RT.keyword(null, "<from-cache"), RT.keyword(null, "<from-cache"));
        const__23 = RT.keyword(null, "method-builders");
        const__24 = RT.var("clojure.core", "intern");
        const__25 = RT.var("clojure.core", "*ns*");
        const__26 = RT.var("clojure.core", "with-meta");
        // Symbol whose existing metadata is replaced, not extended: load passes it to with-meta
        // with the merge of const__28 and {:protocol ICache-var}, so the interned method var gets
        // name, arglists, doc and :protocol.
        const__27 = (AFn) ((IObj) Symbol.intern(null, "<from-cache")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with value from cache delay channel or cache",
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"), Symbol.intern(null, "cache-delay-channel"))}))));
        // Signature map for <from-cache; merged with {:protocol ICache-var} to form the metadata
        // of that method's symbol.
        const__28 = (AFn) RT.map(RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "<from-cache")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with value from cache delay channel or cache",
                    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"), Symbol.intern(null, "cache-delay-channel"))})))),
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"), Symbol.intern(null, "cache-delay-channel"))})), RT.keyword(null, "doc"),
                "Return channel with value from cache delay channel or cache");
        const__29 = RT.keyword(null, "protocol");
        const__30 = (AFn) ((IObj) Symbol.intern(null, "<invalidate-cache")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with :ok after item in cache was invalidated",
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"))}))));
        // Same signature map for <invalidate-cache, with the two-parameter arglist.
        const__31 = (AFn) RT.map(RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "<invalidate-cache")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Return channel with :ok after item in cache was invalidated",
                    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"))})))),
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "cache-key"))})), RT.keyword(null, "doc"),
                "Return channel with :ok after item in cache was invalidated");
        // -reset-methods is invoked on the ICache root value after the merge below.
        const__32 = RT.var("clojure.core", "-reset-methods");
        const__33 = (AFn) Symbol.intern(null, "ICache");
    }

    static {
        __init0();
        // Pushes namespace and class-loader bindings for this thread; the finally pops them
        // whether or not load completes.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.dorribex.help.cache.protocols__init").getClassLoader());

        try {
            protocols__init.load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Switches to the namespace and defines the ICache protocol with its methods
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new protocols$loading__6436__auto____180().invoke();
        // Runs the transaction step unless the namespace symbol equals clojure.core, which it
        // never does here.
        if (!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction((Callable) new protocols$fn__182());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // After this function object runs, the next statement calls alter-meta! with assoc, :doc
        // and nil, so the ICache var's metadata gets :doc set to nil.
        new protocols$fn__188().invoke();
        ((IFn) const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
        // The next statement sets the ICache root to merge(oldRoot, m), where m is const__15
        // extended with :sigs, :var (the ICache var), :method-map and :method-builders. Each
        // :method-builders key is a var interned in the current namespace *ns* for one method
        // symbol, and each value is a builder function object (protocols$fn__191 for <from-cache,
        // protocols$fn__206 for <invalidate-cache). The final statement reads the root only after
        // this merge, so -reset-methods sees the full description.
        const__8.invoke(const__5, const__9);
        ((IFn) const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn) const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__22,
                const__23, RT.map(((IFn) const__24.getRawRoot()).invoke(const__25.get(), ((IFn) const__26.getRawRoot()).invoke(const__27,
                        ((IFn) const__11.getRawRoot()).invoke(const__28, RT.mapUniqueKeys(new Object[]{const__29, const__5})))), new protocols$fn__191(),
                ((IFn) const__24.getRawRoot()).invoke(const__25.get(), ((IFn) const__26.getRawRoot()).invoke(const__30, ((IFn) const__11.getRawRoot()).invoke(const__31,
                        RT.mapUniqueKeys(new Object[]{const__29, const__5})))), new protocols$fn__206())));
        ((IFn) const__32.getRawRoot()).invoke(const__5.getRawRoot());
    }
}
