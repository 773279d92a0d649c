// Stand-in for Minecraft's CampfireBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class CampfireBlock extends Block implements EntityBlock {
    public static final BooleanProperty LIT = new BooleanProperty("lit");
    /**
     * The particle flag and the fire damage are both ignored here, unlike Minecraft.
     */
    public CampfireBlock(boolean spawnParticles, int fireDamage, Properties properties) { super(properties, LIT); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CampfireBlockEntity(pos, state); }
}
