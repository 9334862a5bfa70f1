package org.jruby.runtime.builtin;

import org.jruby.Ruby;
import org.jruby.RubyModule;

/** A Ruby object as the runtime sees it. */
public interface IRubyObject {
    IRubyObject[] NULL_ARRAY = new IRubyObject[0];

    Ruby getRuntime();

    RubyModule getMetaClass();
}
