package org.jruby.exceptions;

import org.jruby.runtime.builtin.IRubyObject;

/** A jump out of running code: a return or a redo. */
public abstract class JumpException extends RuntimeException {
    /** A return aimed at its target method. */
    public static class ReturnJump extends JumpException {
        private final Object target;
        private final IRubyObject value;

        public ReturnJump(Object target, IRubyObject value) {
            this.target = target;
            this.value = value;
        }

        public Object getTarget() {
            return target;
        }

        public IRubyObject getValue() {
            return value;
        }
    }

    /** A redo thrown by a block. */
    public static class RedoJump extends JumpException {
    }
}
