/*
 * A Ruby exception whose initialize keeps the first argument as its message and ignores the rest;
 * with no arguments the message is left as it was, null if never set.
 */
package org.jruby;

import org.jruby.runtime.Block;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby Exception: its class and its message. */
public class RubyException extends RubyObject {
    private IRubyObject message;

    public RubyException(Ruby runtime, RubyModule metaClass) {
        super(runtime, metaClass);
    }

    public IRubyObject getMessage() {
        return message;
    }

    public IRubyObject initialize(IRubyObject[] args, Block block) {
        if (args.length > 0) {
            message = args[0];
        }
        return this;
    }
}
