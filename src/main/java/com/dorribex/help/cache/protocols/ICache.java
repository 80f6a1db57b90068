package com.dorribex.help.cache.protocols;

/**
 * The interface that defprotocol generates for ICache, with the munged method names.
 */
public interface ICache {
    /**
     * Both methods return a channel. The protocol's <from-cache and <invalidate-cache appear here
     * under the munged names _LT_from_cache and _LT_invalidate_cache.
     */
    Object _LT_from_cache(Object cache_key, Object cache_delay_channel);

    Object _LT_invalidate_cache(Object cache_key);
}
