// Stand-in for Minecraft's StandingAndWallBlockItem.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
/**
 * Picks the standing or wall block from the clicked face alone, where the game tries several
 * directions.
 */
public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;
    private final Direction attachmentDirection;
    public StandingAndWallBlockItem(Block standing, Block wall, Properties properties, Direction attach) { super(standing, properties); wallBlock = wall; attachmentDirection = attach; BY_BLOCK.putIfAbsent(wall, this); }
    protected BlockState getPlacementState(Direction face) { return face == attachmentDirection.getOpposite() ? getBlock().getStateForPlacement(face) : wallBlock.getStateForPlacement(face); }
}
