// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;
public record RenderType(String name) {
    private static final RenderType SOLID = new RenderType("solid"), CUTOUT = new RenderType("cutout"), LINES = new RenderType("lines");
    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
    public static RenderType lines() { return LINES; }
}
