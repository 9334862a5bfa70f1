package org.jruby;

import org.jruby.runtime.Block;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby IO on a file descriptor; only 0, 1 and 2 are open here. */
public class RubyIO extends RubyObject {
    private long fileno;
    private String mode;

    public RubyIO(Ruby runtime) {
        super(runtime, runtime.getClass("IO"));
    }

    public long getFileno() {
        return fileno;
    }

    public String getMode() {
        return mode;
    }

    /** Takes a Fixnum file descriptor and the mode, "r" when absent. */
    public IRubyObject initialize(IRubyObject[] args, Block block) {
        long fd = ((RubyFixnum) args[0]).getLongValue();
        if (fd < 0 || fd > 2) {
            throw getRuntime().newRaiseException("Errno::EBADF", "Bad file descriptor - " + fd);
        }
        fileno = fd;
        mode = args.length > 1 ? args[1].toString() : "r";
        return this;
    }
}
