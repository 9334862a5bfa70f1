/*
 * Dispatches Ruby initialize on an exception object to RubyException.initialize with the whole
 * argument array and the block. It first tests for zero to two arguments, then runs the target
 * between pre and post, translating return and redo jumps.
 */
package org.jruby;

import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.JavaMethod;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.Visibility;
import org.jruby.runtime.builtin.IRubyObject;

public class RubyExceptionInvoker$initialize_method_0_2 extends JavaMethod {
        public RubyExceptionInvoker$initialize_method_0_2(RubyModule implClass, Visibility visibility) {
            super(implClass, visibility);
        }


        public IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name, IRubyObject[] args, Block block) {
        // The minimum is zero, so only too many arguments can be wrong. For example, three
        // arguments pass bounds 0 and 2 to checkArgumentCount, while zero to two skip the call
        // entirely.
        if (args.length > 2) {
            Arity.checkArgumentCount(context.getRuntime(), args, 0, 2);
        }

            
        pre(context, self, name, args, block);
        try {
            return ((RubyException)self).initialize(args, block);
        } catch (JumpException.ReturnJump rj) {
            // A return jump caught here is resolved by handleReturnJump, whose result becomes this
            // call's value.
            return handleReturnJump(rj);
        } catch (JumpException.RedoJump rj) {
            throw context.getRuntime().newRedoLocalJumpError();
        } finally {
            post(context);
        }
        }
    }
