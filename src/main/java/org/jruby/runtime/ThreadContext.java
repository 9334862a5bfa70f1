package org.jruby.runtime;

import java.util.ArrayDeque;
import java.util.Deque;
import org.jruby.Ruby;

/** A thread's stack of frames, one per running method call. */
public class ThreadContext {
    private final Ruby runtime;
    private final Deque<String> frames = new ArrayDeque<>();

    public ThreadContext(Ruby runtime) {
        this.runtime = runtime;
    }

    public Ruby getRuntime() {
        return runtime;
    }

    public void pushFrame(String name) {
        frames.push(name);
    }

    public void popFrame() {
        frames.pop();
    }

    /** The running method's name, null outside any. */
    public String getFrameName() {
        return frames.peek();
    }
}
