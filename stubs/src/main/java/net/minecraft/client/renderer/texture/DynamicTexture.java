// Stand-in for Minecraft's DynamicTexture.
package net.minecraft.client.renderer.texture;
import com.mojang.blaze3d.platform.*;
public class DynamicTexture {
    private final NativeImage pixels;
    private int uploads;
    public DynamicTexture(NativeImage pixels) { this.pixels = pixels; }
    public NativeImage getPixels() { return pixels; }
    public void upload() { uploads++; }
    public int getUploads() { return uploads; }
}
