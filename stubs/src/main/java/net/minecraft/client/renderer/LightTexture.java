// Stand-in for Minecraft's LightTexture.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.texture.*;
public class LightTexture {
    private final NativeImage lightPixels = new NativeImage(16, 16);
    private final DynamicTexture lightTexture = new DynamicTexture(lightPixels);
    private final Minecraft minecraft;
    public LightTexture(Minecraft minecraft) { this.minecraft = minecraft; }
    public DynamicTexture getTexture() { return lightTexture; }
    public NativeImage getPixels() { return lightPixels; }
    public void updateLightTexture(float partialTick) {
        for (int sky = 0; sky < 16; sky++) for (int block = 0; block < 16; block++) {
            int v = Math.max(block, sky) * 17;
            // Unlike Minecraft, this ignores sky darkness and settings: block 3 and sky 10 give
            // grey 170.
            lightPixels.setPixelRGBA(block, sky, 0xFF000000 | v << 16 | v << 8 | v);
        }
        lightTexture.upload();
    }
}
