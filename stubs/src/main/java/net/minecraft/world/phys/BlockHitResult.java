// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult {
    private final BlockPos pos;
    private final Direction face;
    public BlockHitResult(BlockPos pos, Direction face) { this.pos = pos; this.face = face; }
    public BlockPos getBlockPos() { return pos; }
    public Direction getDirection() { return face; }
}
