package org.jruby.runtime;

import org.jruby.runtime.builtin.IRubyObject;

/** The block passed to a method call. */
public interface Block {
    /** No block: yielding to it raises LocalJumpError. */
    Block NULL_BLOCK = (context, args) -> {
        throw context.getRuntime().newRaiseException("LocalJumpError", "no block given");
    };

    IRubyObject yield(ThreadContext context, IRubyObject... args);
}
