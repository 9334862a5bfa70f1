/*
 * Wraps a long as a Ruby Fixnum. compareTo orders by value with Long.compare, which, unlike
 * subtracting, cannot overflow for values far apart.
 */
package org.jruby;

/** A Ruby Fixnum: a long. */
public class RubyFixnum extends RubyObject implements Comparable<RubyFixnum> {
    private final long value;

    public RubyFixnum(Ruby runtime, long value) {
        super(runtime, runtime.getClass("Fixnum"));
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    public int compareTo(RubyFixnum other) {
        return Long.compare(value, other.value);
    }

    public String toString() {
        return Long.toString(value);
    }
}
