package org.jruby.runtime;

/** Who may call a method. */
public enum Visibility {
    PUBLIC, PRIVATE
}
