/*
 * Holds a Ruby string in a Java String. initialize copies another RubyString's value, and
 * compareTo orders by char code, which for chars 0-255 is byte order.
 */
package org.jruby;

import org.jruby.runtime.Block;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby String: its bytes, held as chars 0-255. */
public class RubyString extends RubyObject implements Comparable<RubyString> {
    private String value;

    public RubyString(Ruby runtime, String value) {
        super(runtime, runtime.getClass("String"));
        this.value = value;
    }

    public IRubyObject initialize(IRubyObject[] args, Block block) {
        if (args.length > 0) {
            value = ((RubyString) args[0]).value;
        }
        return this;
    }

    public int compareTo(RubyString other) {
        return value.compareTo(other.value);
    }

    public String toString() {
        return value;
    }
}
