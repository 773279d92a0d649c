// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;
/**
 * parse checks no characters here, where the game throws on an invalid id.
 */
public record ResourceLocation(String namespace, String getPath) {
    public static ResourceLocation fromNamespaceAndPath(String ns, String path) { return new ResourceLocation(ns, path); }
    public static ResourceLocation parse(String id) { int i = id.indexOf(':'); return i < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, i), id.substring(i + 1)); }
    public String toString() { return namespace + ":" + getPath; }
}
