package com.sun.grizzly;

import com.sun.grizzly.util.Copyable;
import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The hooks a selector loop calls around each ready key, and its cancelling. */
public class DefaultSelectionKeyHandler implements Copyable {
    private Logger logger = Logger.getLogger("com.sun.grizzly");

    public Logger getLogger() {
        return logger;
    }

    public void copyTo(Copyable copy) {
        ((DefaultSelectionKeyHandler) copy).logger = logger;
    }

    /** Before the loop handles a ready key: nothing by default. */
    public void process(SelectionKey key) {
    }

    /** After the loop has handled a ready key: nothing by default. */
    public void postProcess(SelectionKey key) {
    }

    public void cancel(SelectionKey key) {
        key.cancel();
        try {
            key.channel().close();
        } catch (IOException e) {
            logger.log(Level.WARNING, "Failed to close " + key.channel(), e);
        }
    }
}
