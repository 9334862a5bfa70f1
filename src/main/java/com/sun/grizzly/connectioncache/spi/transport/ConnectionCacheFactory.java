/*
 * Builds an InboundConnectionCache from the given settings, passing each one through unchanged;
 * the connection type is inferred from the caller's target type.
 */
package com.sun.grizzly.connectioncache.spi.transport;

import java.io.Closeable;
import java.util.logging.Logger;

/** Makes connection caches. */
public class ConnectionCacheFactory {
    public static <C extends Closeable> InboundConnectionCache<C> makeBlockingInboundConnectionCache(
            String cacheType, int highWaterMark, int numberToReclaim, Logger logger) {
        return new InboundConnectionCache<>(cacheType, highWaterMark, numberToReclaim, logger);
    }
}
