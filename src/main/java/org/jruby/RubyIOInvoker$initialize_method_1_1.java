/*
 * Dispatches Ruby initialize on an IO object to RubyIO.initialize, passing the argument array and
 * block. It first tests for one or two arguments, then runs the target inside pre and post with
 * return and redo jumps converted.
 */
package org.jruby;

import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.JavaMethod;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.Visibility;
import org.jruby.runtime.builtin.IRubyObject;

public class RubyIOInvoker$initialize_method_1_1 extends JavaMethod {
        public RubyIOInvoker$initialize_method_1_1(RubyModule implClass, Visibility visibility) {
            super(implClass, visibility);
        }


        public IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name, IRubyObject[] args, Block block) {
        // Both ends are tested because the range is 1 to 2. Zero or three arguments reach
        // checkArgumentCount with bounds 1 and 2, while one or two go straight on to pre.
        if (args.length < 1 || args.length > 2) {
            Arity.checkArgumentCount(context.getRuntime(), args, 1, 2);
        }

            
        pre(context, self, name, args, block);
        try {
            return ((RubyIO)self).initialize(args, block);
        } catch (JumpException.ReturnJump rj) {
            return handleReturnJump(rj);
        } catch (JumpException.RedoJump rj) {
            throw context.getRuntime().newRedoLocalJumpError();
        } finally {
            // In finally, so post runs after pre on every exit from the try block.
            post(context);
        }
        }
    }
