/*
 * Dispatches Ruby initialize on a string to RubyString.initialize with the argument array and
 * block. It first tests for zero or one argument, then runs the target inside pre and post with
 * return and redo jumps translated.
 */
package org.jruby;

import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.JavaMethod;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.Visibility;
import org.jruby.runtime.builtin.IRubyObject;

public class RubyStringInvoker$initialize_method_0_1 extends JavaMethod {
        public RubyStringInvoker$initialize_method_0_1(RubyModule implClass, Visibility visibility) {
            super(implClass, visibility);
        }


        public IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name, IRubyObject[] args, Block block) {
        // Since zero arguments is allowed, only more than one can break the range. For example,
        // two arguments reach checkArgumentCount with bounds 0 and 1, while zero or one go
        // straight to pre.
        if (args.length > 1) {
            Arity.checkArgumentCount(context.getRuntime(), args, 0, 1);
        }

            
        pre(context, self, name, args, block);
        try {
            return ((RubyString)self).initialize(args, block);
        } catch (JumpException.ReturnJump rj) {
            // A return jump from initialize is handed to handleReturnJump, and its result is
            // returned in place of the jump.
            return handleReturnJump(rj);
        } catch (JumpException.RedoJump rj) {
            throw context.getRuntime().newRedoLocalJumpError();
        } finally {
            post(context);
        }
        }
    }
