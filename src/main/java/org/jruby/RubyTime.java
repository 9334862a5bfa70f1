/*
 * Holds a Ruby time as an Instant: initialize resets it to now, and dump packs its UTC fields into
 * Marshal's 8-byte form, returned as a RubyString.
 */
package org.jruby;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import org.jruby.runtime.Block;
import org.jruby.runtime.builtin.IRubyObject;

/** A Ruby Time: an instant. */
public class RubyTime extends RubyObject {
    private Instant instant;

    public RubyTime(Ruby runtime, Instant instant) {
        super(runtime, runtime.getClass("Time"));
        this.instant = instant;
    }

    public Instant getInstant() {
        return instant;
    }

    /** Sets this time to now. */
    public IRubyObject initialize(Block block) {
        instant = Instant.now();
        return this;
    }

    /** Marshal's 8 bytes: two little-endian words of the UTC fields. */
    public IRubyObject dump(IRubyObject[] args, Block block) {
        var t = instant.atOffset(ZoneOffset.UTC);
        // In p, bit 31 is set, years since 1900 start at bit 14, month-1 at bit 10 and day at bit
        // 5, with the hour in bits 0-4. In s, the minute starts at bit 26 and the second at bit
        // 20, with microseconds in the low 20 bits. For 2000-01-01T00:00:00Z, p is 0x80190020 and
        // s is 0.
        int p = 1 << 31 | (t.getYear() - 1900) << 14 | (t.getMonthValue() - 1) << 10 | t.getDayOfMonth() << 5
                | t.getHour();
        int s = t.getMinute() << 26 | t.getSecond() << 20 | t.getNano() / 1000;
        byte[] bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(p).putInt(s).array();
        // ISO-8859-1 maps each byte to exactly one char 0-255, which is the form RubyString holds.
        return new RubyString(getRuntime(), new String(bytes, StandardCharsets.ISO_8859_1));
    }
}
