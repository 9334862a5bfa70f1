/*
 * Wraps a RubyException in an unchecked Java exception whose message, fixed at construction, is
 * the Ruby class name, a colon and the Ruby message.
 */
package org.jruby.exceptions;

import org.jruby.RubyException;

/** Carries a raised Ruby exception through Java code. */
public class RaiseException extends RuntimeException {
    private final RubyException exception;

    public RaiseException(RubyException exception) {
        super(exception.getMetaClass().getName() + ": " + exception.getMessage());
        this.exception = exception;
    }

    public RubyException getException() {
        return exception;
    }
}
