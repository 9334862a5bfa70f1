/*
 * Adapts Ruby's argument-free sort_bang call on an array to RubyArray.sort_bang, passing the block
 * along. The call runs between pre and post, and return and redo jumps are turned into results or
 * errors.
 */
package org.jruby;

import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.JavaMethod;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.Visibility;
import org.jruby.runtime.builtin.IRubyObject;

public class RubyArrayInvoker$sort_bang_method_0_0 extends JavaMethod.JavaMethodZeroBlock {
        public RubyArrayInvoker$sort_bang_method_0_0(RubyModule implClass, Visibility visibility) {
            super(implClass, visibility); 
        }
        
          public IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name, Block block) {
              // With no Ruby arguments, the shared empty NULL_ARRAY fills the argument slot that
              // pre expects.
              pre(context, self, name, IRubyObject.NULL_ARRAY, block);

              try {
 return ((RubyArray)self).sort_bang(block);
            } catch (JumpException.ReturnJump rj) {
  return handleReturnJump(rj);
            } catch (JumpException.RedoJump rj) {
                throw context.getRuntime().newRedoLocalJumpError();
            } finally {
            // Sits in finally so that, once pre has run, post follows whether the sort returns, a
            // jump is handled or an exception escapes.
            post(context);
            }
        }
    }
