// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;
import java.io.*;
import java.nio.charset.*;
public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;
    public byte[] toByteArray() { return bytes.toByteArray(); }
    public FriendlyByteBuf readFrom(byte[] data) { in = new DataInputStream(new ByteArrayInputStream(data)); return this; }
    private interface Io<T> { T run() throws IOException; }
    private static <T> T io(Io<T> io) { try { return io.run(); } catch (IOException e) { throw new UncheckedIOException(e); } }
    public FriendlyByteBuf writeBoolean(boolean v) { return io(() -> { out.writeBoolean(v); return this; }); }
    public FriendlyByteBuf writeDouble(double v) { return io(() -> { out.writeDouble(v); return this; }); }
    public FriendlyByteBuf writeVarInt(int v) {
        while ((v & ~0x7F) != 0) { bytes.write(v & 0x7F | 0x80); v >>>= 7; }
        bytes.write(v);
        return this;
    }
    public FriendlyByteBuf writeUtf(String s, int max) {
        if (s.length() > max) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(b.length);
        bytes.writeBytes(b);
        return this;
    }
    public boolean readBoolean() { return io(in::readBoolean); }
    public double readDouble() { return io(in::readDouble); }
    public int readVarInt() { return io(() -> { int v = 0, shift = 0, b; do { b = in.readUnsignedByte(); v |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0); return v; }); }
    public String readUtf(int max) {
        int n = readVarInt();
        if (n > max * 3) throw new IllegalArgumentException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + max * 3 + ")");
        String s = new String(io(() -> in.readNBytes(n)), StandardCharsets.UTF_8);
        if (s.length() > max) throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + s.length() + " > " + max + ")");
        return s;
    }
}
