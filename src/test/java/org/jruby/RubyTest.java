/*
 * Exercises the runtime through RubyObject.callMethod and the invokers bound by the Ruby
 * constructor. The tests cover sorting with and without a block, initialize of String, Exception
 * and IO, Method's call, to_proc and unbind, Time's _dump, wrong argument counts, and how jumps
 * thrown from blocks end. Several tests then check that no frame is left on the thread's context.
 */
package org.jruby;

import static org.junit.Assert.*;

import java.time.Instant;
import java.util.List;
import org.jruby.exceptions.JumpException.RedoJump;
import org.jruby.exceptions.JumpException.ReturnJump;
import org.jruby.exceptions.RaiseException;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class RubyTest {
    private final Ruby ruby = new Ruby();
    private final ThreadContext context = ruby.getCurrentContext();
    /**
     * Field initializers run in order, so ruby exists before context is fetched and before fixnum
     * builds these elements.
     */
    private final RubyArray array = new RubyArray(ruby, List.of(fixnum(2), fixnum(3), fixnum(1)));

    private IRubyObject call(RubyObject self, String name, IRubyObject... args) {
        return self.callMethod(context, name, args, Block.NULL_BLOCK);
    }

    private IRubyObject sortWith(Block block) {
        return array.callMethod(context, "sort", IRubyObject.NULL_ARRAY, block);
    }

    private RubyFixnum fixnum(long value) {
        return new RubyFixnum(ruby, value);
    }

    private void assertRaises(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(RaiseException.class, call).getMessage());
    }

    @Test
    public void sortGivesASortedCopyAndSortBangSortsInPlace() {
        assertEquals("[1, 2, 3]", call(array, "sort").toString());
        // Returns the second element compared with the first, so larger elements sort first.
        Block descending = (c, a) -> fixnum(((RubyFixnum) a[1]).compareTo((RubyFixnum) a[0]));
        assertEquals("[3, 2, 1]", sortWith(descending).toString());
        // sort left the receiver's own order untouched.
        assertEquals("[2, 3, 1]", array.toString());
        assertSame(array, call(array, "sort!"));
        assertEquals("[1, 2, 3]", array.toString());
    }

    @Test
    public void initializeOfStringExceptionAndIo() {
        RubyString string = new RubyString(ruby, "");
        call(string, "initialize", new RubyString(ruby, "w"));
        RubyException exception = new RubyException(ruby, ruby.getClass("Exception"));
        // Exception keeps the first of its two arguments as its message.
        call(exception, "initialize", string, fixnum(0));
        RubyIO io = new RubyIO(ruby);
        call(io, "initialize", fixnum(1));
        // string now holds "w" and is itself the exception's message; io got no mode argument, so
        // its mode is "r".
        assertEquals("w w 1 r", string + " " + exception.getMessage() + " " + io.getFileno() + " " + io.getMode());
        call(io, "initialize", fixnum(2), string);
        assertEquals("w", io.getMode());
    }

    @Test
    public void methodCallToProcAndUnbind() {
        // Binds the invoker that array's class has under "sort" to array, so call and the proc
        // both sort array.
        RubyMethod sort = new RubyMethod(ruby, array, "sort", array.getMetaClass().searchMethod("sort"));
        assertEquals("[1, 2, 3]", call(sort, "call").toString());
        // Yielding no values calls sort with an empty argument array.
        assertEquals("[1, 2, 3]", ((RubyProc) call(sort, "to_proc")).getBlock().yield(context).toString());
        RubyObject unbound = (RubyObject) call(sort, "unbind");
        // unbind gives an object of class UnboundMethod, whose table binds nothing, so call raises
        // NoMethodError.
        assertRaises("NoMethodError: undefined method `call' for UnboundMethod", () -> call(unbound, "call"));
    }

    @Test
    public void timeInitializeSetsNowAndDumpGivesMarshalsBytes() {
        RubyTime time = new RubyTime(ruby, Instant.parse("2000-01-01T00:00:00Z"));
        // For this instant p is 0x80190020 and s is 0, so the little-endian bytes are 20 00 19 80
        // followed by four zeros, each read as one char.
        assertEquals(" \0\u0019\u0080\0\0\0\0", call(time, "_dump").toString());
        Instant before = Instant.now();
        call(time, "initialize");
        assertFalse(time.getInstant().isBefore(before));
    }

    @Test
    public void wrongArgumentsRaiseAndPushNoFrame() {
        // These counts fail the invokers' own checks: Exception's initialize takes at most 2
        // arguments, IO's at least 1, and sort none.
        assertRaises("ArgumentError: wrong number of arguments (3 for 2)",
                () -> call(new RubyException(ruby, ruby.getClass("Exception")), "initialize", array, array, array));
        assertRaises("ArgumentError: wrong number of arguments (0 for 1)", () -> call(new RubyIO(ruby), "initialize"));
        assertRaises("ArgumentError: wrong number of arguments (1 for 0)", () -> call(array, "sort", array));
        // 9 is outside 0..2, so RubyIO raises EBADF.
        assertRaises("Errno::EBADF: Bad file descriptor - 9", () -> call(new RubyIO(ruby), "initialize", fixnum(9)));
        RubyArray mixed = new RubyArray(ruby, List.of(new RubyString(ruby, "a"), fixnum(1)));
        assertRaises("ArgumentError: comparison of Fixnum with String failed", () -> call(mixed, "sort"));
        // No frame remains after these errors, even those raised from inside sort.
        assertNull(context.getFrameName());
    }

    @Test
    public void aRedoBecomesLocalJumpErrorAndAReturnEndsOnlyTheMethodItAimsAt() {
        assertRaises("LocalJumpError: unexpected redo", () -> sortWith((c, a) -> {
            // While the block runs, the frame pushed for the call is named "sort".
            assertEquals("sort", c.getFrameName());
            throw new RedoJump();
        }));
        // own aims at the very invoker bound as sort, so sort ends with the jump's value; other
        // has a null target and passes through unchanged.
        ReturnJump own = new ReturnJump(array.getMetaClass().searchMethod("sort"), array);
        ReturnJump other = new ReturnJump(null, array);
        assertSame(array, sortWith((c, a) -> { throw own; }));
        assertSame(other, assertThrows(ReturnJump.class, () -> sortWith((c, a) -> { throw other; })));
        assertNull(context.getFrameName());
    }
}
