// Stand-in for Colorful Lighting's ColorRGB4.
package me.erykczy.colorfullighting.common.util;
public class ColorRGB4 {
    public final int red4, green4, blue4;
    private ColorRGB4(int r, int g, int b) { red4 = r; green4 = g; blue4 = b; }
    public static ColorRGB4 fromRGB4(int r, int g, int b) { return new ColorRGB4(r, g, b); }
    public static ColorRGB4 fromRGB8(int r, int g, int b) { return new ColorRGB4(r / 17, g / 17, b / 17); }
    public ColorRGB4 mul(float f) { return new ColorRGB4((int) (red4 * f), (int) (green4 * f), (int) (blue4 * f)); }
}
