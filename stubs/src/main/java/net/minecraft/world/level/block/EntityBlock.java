// Stand-in for Minecraft's EntityBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import org.jetbrains.annotations.*;
public interface EntityBlock { @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state); }
