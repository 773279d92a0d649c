// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
/**
 * isInWater only tests whether the block at the entity's position is water, where the game tracks
 * fluid contact; height comes from the type and never changes.
 */
public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private int fireTicks;
    private boolean shiftKeyDown;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getBbHeight() { return type.height(); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public double distanceToSqr(Entity o) { double a = x - o.x, b = y - o.y, c = z - o.z; return a * a + b * b + c * c; }
    public void setRemainingFireTicks(int ticks) { fireTicks = ticks; }
    public boolean isOnFire() { return fireTicks > 0; }
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
}
