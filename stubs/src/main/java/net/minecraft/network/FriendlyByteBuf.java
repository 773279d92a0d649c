// Stand-in for Minecraft's FriendlyByteBuf, with the game's VarInt and UTF-8 string encodings.
package net.minecraft.network;
import java.nio.*;
import java.nio.charset.*;
/**
 * A fixed 64 KiB ByteBuffer that needs flip between writing and reading, unlike the game's growing
 * Netty buffer; readVarInt sets no five-byte limit, where the game throws.
 */
public class FriendlyByteBuf {
    private final ByteBuffer buf = ByteBuffer.allocate(1 << 16);
    public void flip() { buf.flip(); }
    public FriendlyByteBuf writeBoolean(boolean v) { buf.put((byte) (v ? 1 : 0)); return this; }
    public FriendlyByteBuf writeDouble(double v) { buf.putDouble(v); return this; }
    public FriendlyByteBuf writeVarInt(int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) buf.put((byte) (v & 0x7F | 0x80));
        buf.put((byte) v);
        return this;
    }
    public FriendlyByteBuf writeUtf(String s, int max) {
        if (s.length() > max) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(b.length);
        buf.put(b);
        return this;
    }
    public boolean readBoolean() { return buf.get() != 0; }
    public double readDouble() { return buf.getDouble(); }
    public int readVarInt() {
        int v = 0, shift = 0, b;
        do { b = buf.get(); v |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0);
        return v;
    }
    public String readUtf(int max) {
        byte[] b = new byte[readVarInt()];
        buf.get(b);
        String s = new String(b, StandardCharsets.UTF_8);
        if (s.length() > max) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
        return s;
    }
}
