package org.jruby;

import org.jruby.internal.runtime.methods.JavaMethod;
import org.jruby.runtime.Block;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby Method bound to its receiver, or an UnboundMethod without one. */
public class RubyMethod extends RubyObject {
    private final IRubyObject receiver;
    private final String methodName;
    private final JavaMethod method;

    public RubyMethod(Ruby runtime, IRubyObject receiver, String methodName, JavaMethod method) {
        super(runtime, runtime.getClass(receiver == null ? "UnboundMethod" : "Method"));
        this.receiver = receiver;
        this.methodName = methodName;
        this.method = method;
    }

    public IRubyObject call(IRubyObject[] args, Block block) {
        return method.call(getRuntime().getCurrentContext(), receiver, method.getImplementationClass(), methodName,
                args, block);
    }

    /** A Proc whose block calls this method with what it is yielded. */
    public IRubyObject to_proc(Block block) {
        return new RubyProc(getRuntime(), (context, args) -> call(args, Block.NULL_BLOCK));
    }

    public IRubyObject unbind(Block block) {
        return new RubyMethod(getRuntime(), null, methodName, method);
    }
}
