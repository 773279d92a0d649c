// Stand-in for Minecraft's LocalPlayer. The stand-in's singleplayer game has one player object on both sides, so it is also the ServerPlayer.
package net.minecraft.client.player;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public class LocalPlayer extends ServerPlayer {
    public LocalPlayer(Level level) { super(level); }
}
