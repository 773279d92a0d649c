// Stand-in for Mojang's NativeImage.
package com.mojang.blaze3d.platform;
public class NativeImage {
    private final int width;
    private final int[] pixels;
    public NativeImage(int width, int height) { this.width = width; pixels = new int[width * height]; }
    /**
     * Mojang's NativeImage throws outside the image; nothing here checks bounds, so an x past the
     * width lands in the next row.
     */
    public void setPixelRGBA(int x, int y, int abgr) { pixels[y * width + x] = abgr; }
    public int getPixelRGBA(int x, int y) { return pixels[y * width + x]; }
}
