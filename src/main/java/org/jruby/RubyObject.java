/*
 * Base of Ruby objects, holding their runtime and class; callMethod dispatches a call by name
 * through the class's method table.
 */
package org.jruby;

import org.jruby.internal.runtime.methods.JavaMethod;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby object: its runtime and its class. */
public class RubyObject implements IRubyObject {
    private final Ruby runtime;
    private final RubyModule metaClass;

    public RubyObject(Ruby runtime, RubyModule metaClass) {
        this.runtime = runtime;
        this.metaClass = metaClass;
    }

    public Ruby getRuntime() {
        return runtime;
    }

    public RubyModule getMetaClass() {
        return metaClass;
    }

    public IRubyObject callMethod(ThreadContext context, String name, IRubyObject[] args, Block block) {
        // Only the object's own class table is searched. A name not found there raises
        // NoMethodError, e.g. "undefined method `call' for UnboundMethod".
        JavaMethod method = metaClass.searchMethod(name);
        if (method == null) {
            throw runtime.newRaiseException("NoMethodError",
                    "undefined method `" + name + "' for " + metaClass.getName());
        }
        return method.call(context, this, metaClass, name, args, block);
    }
}
