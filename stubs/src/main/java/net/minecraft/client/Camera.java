// Stand-in for Minecraft's Camera.
package net.minecraft.client;
import net.minecraft.world.phys.*;
public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);
    public Vec3 getPosition() { return position; }
    /**
     * Public here, while the game's Camera keeps its setPosition protected.
     */
    public void setPosition(Vec3 position) { this.position = position; }
}
