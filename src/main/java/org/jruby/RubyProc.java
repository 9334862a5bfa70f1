package org.jruby;

import org.jruby.runtime.Block;

/** A Ruby Proc: a block as an object. */
public class RubyProc extends RubyObject {
    private final Block block;

    public RubyProc(Ruby runtime, Block block) {
        super(runtime, runtime.getClass("Proc"));
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
