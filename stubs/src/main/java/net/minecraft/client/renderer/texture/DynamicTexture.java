// Stand-in for Minecraft's DynamicTexture.
package net.minecraft.client.renderer.texture;
import com.mojang.blaze3d.platform.*;
public class DynamicTexture {
    private int uploads;
    public DynamicTexture(NativeImage pixels) {}
    /**
     * Only counts; uploads nothing.
     */
    public void upload() { uploads++; }
    public int getUploads() { return uploads; }
}
