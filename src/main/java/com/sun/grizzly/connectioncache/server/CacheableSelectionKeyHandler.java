package com.sun.grizzly.connectioncache.server;

import com.sun.grizzly.DefaultSelectionKeyHandler;
import com.sun.grizzly.connectioncache.spi.transport.ConnectionCacheFactory;
import com.sun.grizzly.connectioncache.spi.transport.InboundConnectionCache;
import com.sun.grizzly.util.Copyable;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

/**
 * This class use the ConnectionCache to track and manage incoming connections.
 * The cache is configured with a <code>highWaterMark</code> and a number of
 * connections to reclaim.
 */
public class CacheableSelectionKeyHandler extends DefaultSelectionKeyHandler {

    /**
     * Null when built with the no-argument constructor, so process, postProcess and cancel need
     * one of the other paths to have set it first.
     */
    private InboundConnectionCache<SelectableChannel> inboundConnectionCache;

    public CacheableSelectionKeyHandler() {
    }

    public CacheableSelectionKeyHandler(int highWaterMark, int numberToReclaim) {
        // A blocking cache: once highWaterMark connections are open, numberToReclaim of them are
        // reclaimed.
        inboundConnectionCache = ConnectionCacheFactory.makeBlockingInboundConnectionCache(
                "Grizzly inbound connection cache", highWaterMark, numberToReclaim, getLogger());
    }

    @Override
    public void copyTo(Copyable copy) {
        super.copyTo(copy);
        CacheableSelectionKeyHandler copyHandler = (CacheableSelectionKeyHandler) copy;
        // The copy shares this cache instance, so every handler copied from one original tracks
        // connections in the same cache.
        copyHandler.inboundConnectionCache = inboundConnectionCache;
    }

    /**
     * Call {@link InboundConnectionCache#requestReceived} after delegating
     * the processing to {@link DefaultSelectionKeyHandler#process}
     */
    @Override
    public void process(SelectionKey key){
        super.process(key);
        // Runs only after super.process returns; if that throws, the request is never counted.
        inboundConnectionCache.requestReceived(key.channel());
    }

    /**
     * Call {@link InboundConnectionCache#requestProcessed} and
     * {@link InboundConnectionCache#responseSent} for the key's channel.
     */
    @Override
    public void postProcess(SelectionKey key) {
        SelectableChannel channel = key.channel();
        // Each postProcess counts exactly one processed request and one sent response for the
        // channel.
        inboundConnectionCache.requestProcessed(channel, 1);
        inboundConnectionCache.responseSent(channel);
    }

    /**
     * Cancel the SelectionKey and remove the channel from the Cache via
     * {@link InboundConnectionCache#close}.
     */
    @Override
    public void cancel(SelectionKey key) {
        // The key is cancelled before the channel is dropped from the cache.
        super.cancel(key);
        inboundConnectionCache.close(key.channel());
    }
}
