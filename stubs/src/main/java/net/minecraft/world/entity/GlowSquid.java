// Stand-in for Minecraft's GlowSquid.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;
public class GlowSquid extends LivingEntity {
    public GlowSquid(Level level) { super(EntityType.GLOW_SQUID, level); }
}
