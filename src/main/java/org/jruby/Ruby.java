/*
 * Holds the runtime's classes by name and one ThreadContext per thread, and builds Ruby exceptions
 * wrapped for throwing from Java. The constructor binds the built-in methods' invokers into their
 * classes' tables, where RubyObject.callMethod later finds them by name. Because classes are made
 * on first use, an error class such as ArgumentError needs no setup before newRaiseException.
 */
package org.jruby;

import static org.jruby.runtime.Visibility.PRIVATE;
import static org.jruby.runtime.Visibility.PUBLIC;

import java.util.HashMap;
import java.util.Map;
import org.jruby.exceptions.RaiseException;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/** The runtime: its classes with their methods bound, and a context per thread. */
public class Ruby {
    private final Map<String, RubyModule> classes = new HashMap<>();
    /**
     * Each thread gets its own context, made on its first getCurrentContext, so frame stacks are
     * never shared between threads.
     */
    private final ThreadLocal<ThreadContext> contexts = ThreadLocal.withInitial(() -> new ThreadContext(this));

    public Ruby() {
        RubyModule array = getClass("Array"), exception = getClass("Exception"), io = getClass("IO");
        RubyModule method = getClass("Method"), string = getClass("String"), time = getClass("Time");
        // Each invoker is given the class it is bound in and a visibility; the name passed to
        // addMethod is the Ruby name that callers look up.
        array.addMethod("sort", new RubyArrayInvoker$sort_method_0_0(array, PUBLIC));
        array.addMethod("sort!", new RubyArrayInvoker$sort_bang_method_0_0(array, PUBLIC));
        exception.addMethod("initialize", new RubyExceptionInvoker$initialize_method_0_2(exception, PRIVATE));
        io.addMethod("initialize", new RubyIOInvoker$initialize_method_1_1(io, PRIVATE));
        method.addMethod("call", new RubyMethodInvoker$call_method_0_0(method, PUBLIC));
        method.addMethod("to_proc", new RubyMethodInvoker$to_proc_method_0_0(method, PUBLIC));
        method.addMethod("unbind", new RubyMethodInvoker$unbind_method_0_0(method, PUBLIC));
        string.addMethod("initialize", new RubyStringInvoker$initialize_method_0_1(string, PRIVATE));
        time.addMethod("initialize", new RubyTimeInvoker$initialize_method_0_0(time, PRIVATE));
        time.addMethod("_dump", new RubyTimeInvoker$dump_method_0_1(time, PUBLIC));
    }

    /** The class of that name, made on first use. */
    public synchronized RubyModule getClass(String name) {
        // Synchronized because the HashMap is shared by all threads; later calls with the same
        // name get the same RubyModule.
        return classes.computeIfAbsent(name, RubyModule::new);
    }

    public ThreadContext getCurrentContext() {
        return contexts.get();
    }

    public RaiseException newRaiseException(String className, String message) {
        RubyException exception = new RubyException(this, getClass(className));
        // initialize must run before the RaiseException is built, since its constructor reads the
        // message once. For ArgumentError with message "bad", the Java message is "ArgumentError:
        // bad".
        exception.initialize(new IRubyObject[] {new RubyString(this, message)}, Block.NULL_BLOCK);
        return new RaiseException(exception);
    }

    public RaiseException newArgumentError(String message) {
        return newRaiseException("ArgumentError", message);
    }

    public RaiseException newRedoLocalJumpError() {
        return newRaiseException("LocalJumpError", "unexpected redo");
    }
}
