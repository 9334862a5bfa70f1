/*
 * Forwards Ruby call on a Method object to RubyMethod.call with the argument array and block
 * unchanged. Unlike the bounded invokers, it makes no count test here, so any number of arguments
 * reaches pre and the target.
 */
package org.jruby;

import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.JavaMethod;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.Visibility;
import org.jruby.runtime.builtin.IRubyObject;

public class RubyMethodInvoker$call_method_0_0 extends JavaMethod {
        public RubyMethodInvoker$call_method_0_0(RubyModule implClass, Visibility visibility) {
            super(implClass, visibility); 
        }
        
          public IRubyObject call(ThreadContext context, IRubyObject self, RubyModule clazz, String name, IRubyObject[] args, Block block) {
              pre(context, self, name, args, block);
              try {
                    return ((RubyMethod)self).call(args, block);
              } catch (JumpException.ReturnJump rj) {
                  // handleReturnJump resolves a return jump that escapes the call, and its result
                  // is returned instead of the jump propagating.
                  return handleReturnJump(rj);
              } catch (JumpException.RedoJump rj) {
                  throw context.getRuntime().newRedoLocalJumpError();
              } finally {
                  // Placed in finally so post matches pre even when the call ends by a jump or
                  // exception.
                  post(context);
              }
        }
    }
