/*
 * Enforces a range for a call's argument count and returns the count. The message names min when
 * there are too few and max when there are too many: 3 arguments for 0..2 give "(3 for 2)".
 */
package org.jruby.runtime;

import org.jruby.Ruby;
import org.jruby.runtime.builtin.IRubyObject;

/** Checks of a call's argument count. */
public class Arity {
    public static int checkArgumentCount(Ruby runtime, IRubyObject[] args, int min, int max) {
        int count = args.length;
        if (count < min || count > max) {
            throw runtime.newArgumentError(
                    "wrong number of arguments (" + count + " for " + (count < min ? min : max) + ")");
        }
        return count;
    }
}
