// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;
public interface RandomSource {
    double nextDouble();
    static RandomSource create() { return new java.util.Random()::nextDouble; }
}
