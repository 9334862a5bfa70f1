/*
 * Checks that a CacheableSelectionKeyHandler built with (3, 1) closes the longest idle connection
 * when a third one arrives, leaves busy connections open, forgets cancelled keys and shares its
 * cache with copies.
 */
package com.sun.grizzly.connectioncache.server;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import org.junit.Test;

public class CacheableSelectionKeyHandlerTest {
    private final CacheableSelectionKeyHandler handler = new CacheableSelectionKeyHandler(3, 1);

    private static SelectionKey key() throws IOException {
        // Each key has its own pipe and selector. The channel must be non-blocking, or register
        // throws IllegalBlockingModeException.
        return Pipe.open().source().configureBlocking(false).register(Selector.open(), SelectionKey.OP_READ);
    }

    private SelectionKey serve(SelectionKey key) {
        handler.process(key);
        // process followed by postProcess, as around one handled key, leaves the connection idle
        // in these tests.
        handler.postProcess(key);
        return key;
    }

    @Test
    public void idleConnectionsAreReclaimedLongestIdleFirstAndBusyOnesAreNot() throws IOException {
        SelectionKey first = serve(key()), second = serve(key()), busy = key();
        serve(first);
        // busy is the third connection. second, idle longest because first was served again, is
        // the one closed.
        handler.process(busy);
        assertFalse(second.channel().isOpen());
        assertTrue(first.channel().isOpen());
        serve(first);
        // first is now the only idle connection of three, so it is closed, while busy, processed
        // but never post-processed, stays open.
        handler.process(key());
        assertFalse(first.channel().isOpen());
        assertTrue(busy.channel().isOpen());
    }

    @Test
    public void cancelClosesTheChannelAndDropsItFromTheCache() throws IOException {
        SelectionKey idle = serve(key()), cancelled = serve(key());
        handler.cancel(cancelled);
        assertFalse(cancelled.isValid() || cancelled.channel().isOpen());
        handler.process(key());
        // After the cancel only two connections are counted, so nothing is reclaimed.
        assertTrue(idle.channel().isOpen());
    }

    @Test
    public void aCopySharesTheOriginalsCache() throws IOException {
        CacheableSelectionKeyHandler copy = new CacheableSelectionKeyHandler();
        handler.copyTo(copy);
        SelectionKey idle = serve(key());
        serve(key());
        // The copy's third connection closes the connection served through the original, so both
        // use one cache.
        copy.process(key());
        assertFalse(idle.channel().isOpen());
    }
}
