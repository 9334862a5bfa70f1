/*
 * Base of the Java implementations of Ruby methods, holding the class each is bound in and its
 * visibility. Subclasses supply call. pre and post push and pop a frame named by the called name,
 * and handleReturnJump ends only a return aimed at this method. JavaMethodZeroBlock rejects any
 * arguments before delegating to its block-only call.
 */
package org.jruby.internal.runtime.methods;

import org.jruby.RubyModule;
import org.jruby.exceptions.JumpException;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.Visibility;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby method implemented in Java. */
public abstract class JavaMethod {
    private final RubyModule implementationClass;
    private final Visibility visibility;

    public JavaMethod(RubyModule implementationClass, Visibility visibility) {
        this.implementationClass = implementationClass;
        this.visibility = visibility;
    }

    public RubyModule getImplementationClass() {
        return implementationClass;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public abstract IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name,
            IRubyObject[] args, Block block);

    protected void pre(ThreadContext context, IRubyObject self, String name, IRubyObject[] args, Block block) {
        // Only the name is kept on the stack; each pre needs a matching post, or the frame stays
        // on the thread's stack.
        context.pushFrame(name);
    }

    protected void post(ThreadContext context) {
        context.popFrame();
    }

    /** The jump's value if it aims at this method, else it goes on outwards. */
    protected IRubyObject handleReturnJump(JumpException.ReturnJump rj) {
        // The target is compared by identity with this method object, so a jump aimed at another
        // method, or one with a null target, is rethrown unchanged.
        if (rj.getTarget() == this) {
            return rj.getValue();
        }
        throw rj;
    }

    /** A method that takes no arguments. */
    public abstract static class JavaMethodZeroBlock extends JavaMethod {
        public JavaMethodZeroBlock(RubyModule implementationClass, Visibility visibility) {
            super(implementationClass, visibility);
        }

        public IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name,
                IRubyObject[] args, Block block) {
            // The count is checked first, so a wrong count raises ArgumentError, e.g. "(1 for 0)",
            // without reaching the block-only call.
            Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
            return call(context, self, clazz, name, block);
        }

        public abstract IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name,
                Block block);
    }
}
