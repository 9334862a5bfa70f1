/*
 * Counts, for each connection, the requests in hand plus the responses still owed, and closes idle
 * connections once too many are open. requestReceived adds a connection or bumps its count,
 * requestProcessed and responseSent adjust the count, and close drops the entry before closing the
 * connection. Every public method is synchronized on the cache, so the map is only touched under
 * that lock.
 */
package com.sun.grizzly.connectioncache.spi.transport;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Once highWaterMark connections are open, closes idle ones, longest idle first. */
public class InboundConnectionCache<C extends Closeable> {
    private final String cacheType;
    private final int highWaterMark;
    private final int numberToReclaim;
    private final Logger logger;
    /** Requests in hand plus responses awaited (0: idle), in order of last change. */
    private final Map<C, Integer> work = new LinkedHashMap<>();

    public InboundConnectionCache(String cacheType, int highWaterMark, int numberToReclaim, Logger logger) {
        this.cacheType = cacheType;
        this.highWaterMark = highWaterMark;
        this.numberToReclaim = numberToReclaim;
        this.logger = logger;
    }

    public synchronized void requestReceived(C connection) {
        work.merge(connection, 1, Integer::sum);
        if (work.size() >= highWaterMark) {
            // The idle connections are copied out with toList before any close, because close
            // removes map entries while the stream would still be reading them. The arriving
            // connection counts at least 1, so it is never reclaimed here.
            work.keySet().stream().filter(c -> work.get(c) == 0).limit(numberToReclaim).toList()
                    .forEach(this::close);
        }
    }

    public synchronized void requestProcessed(C connection, int numResponseExpected) {
        // One request is done and numResponseExpected responses are now owed. Expecting 1 leaves
        // the count at 1 until responseSent, while expecting 0 makes it 0, idle, at once.
        update(connection, numResponseExpected - 1);
    }

    public synchronized void responseSent(C connection) {
        update(connection, -1);
    }

    private void update(C connection, int change) {
        // Removing and then putting moves the entry to the map's end, which a put on an existing
        // key would not do; a connection no longer in the map stays absent.
        Integer count = work.remove(connection);
        if (count != null) {
            work.put(connection, count + change);
        }
    }

    public synchronized void close(C connection) {
        work.remove(connection);
        try {
            connection.close();
        } catch (IOException e) {
            logger.log(Level.WARNING, cacheType + ": failed to close " + connection, e);
        }
    }
}
