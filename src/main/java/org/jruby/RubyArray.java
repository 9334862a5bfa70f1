/*
 * Keeps the elements in its own mutable list. sort runs sort_bang on a fresh copy, and sort_bang
 * sorts in place, either by the block's answers or by a compareTo between elements of the same
 * class.
 */
package org.jruby;

import java.util.ArrayList;
import java.util.List;
import org.jruby.runtime.Block;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby Array: a list of objects. */
public class RubyArray extends RubyObject {
    private final List<IRubyObject> list;

    public RubyArray(Ruby runtime, List<IRubyObject> list) {
        super(runtime, runtime.getClass("Array"));
        // Copying lets an immutable input such as List.of be sorted and leaves the caller's list
        // unchanged.
        this.list = new ArrayList<>(list);
    }

    public IRubyObject sort(Block block) {
        return new RubyArray(getRuntime(), list).sort_bang(block);
    }

    /** Sorts in place, by the block's Fixnum answer if given, else by natural order. */
    public IRubyObject sort_bang(Block block) {
        // Long.signum turns the block's long answer into -1, 0 or 1 without the loss an int cast
        // can cause: 1L<<32 cast to int would become 0.
        list.sort(block == Block.NULL_BLOCK ? this::compare : (a, b) ->
                Long.signum(((RubyFixnum) block.yield(getRuntime().getCurrentContext(), a, b)).getLongValue()));
        return this;
    }

    @SuppressWarnings("unchecked")
    private int compare(IRubyObject a, IRubyObject b) {
        // The same-class check makes the unchecked cast valid, since RubyFixnum and RubyString
        // compare only with their own kind; mixed classes raise ArgumentError instead.
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<IRubyObject>) a).compareTo(b);
        }
        throw getRuntime().newArgumentError("comparison of " + a.getMetaClass().getName() + " with "
                + b.getMetaClass().getName() + " failed");
    }

    public String toString() {
        return list.toString();
    }
}
