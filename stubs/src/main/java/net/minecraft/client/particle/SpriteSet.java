// Stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;
import java.util.*;
public interface SpriteSet { List<String> textures(); }
