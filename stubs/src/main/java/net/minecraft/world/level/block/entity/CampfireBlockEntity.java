// Stand-in for Minecraft's CampfireBlockEntity (no cooking in the stand-in).
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
public class CampfireBlockEntity extends BlockEntity {
    public CampfireBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.CAMPFIRE, pos, state); }
}
