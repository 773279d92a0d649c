// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
/**
 * Placement needs air beside the clicked face and skips sounds and survival checks, where the game
 * can replace replaceable blocks.
 */
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.putIfAbsent(block, this); }
    public Block getBlock() { return block; }
    protected BlockState getPlacementState(Direction face) { return block.getStateForPlacement(face); }
    public InteractionResult useOn(Level level, Player player, BlockPos pos, Direction face, ItemStack stack) {
        BlockPos at = pos.relative(face);
        BlockState state = getPlacementState(face);
        if (state == null || !level.getBlockState(at).isAir()) return InteractionResult.FAIL;
        if (!level.isClientSide) {
            level.setBlock(at, state, 3);
            if (!player.getAbilities().instabuild) stack.shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
