// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult {
    private final BlockPos pos;
    /**
     * The face is dropped.
     */
    public BlockHitResult(BlockPos pos, Direction face) { this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }
}
