/*
 * A block that owns a CamoBlockEntity and lets players disguise it with a full-cube block taken
 * from their hand. Using a block item swaps the disguise and returns the previous one; sneaking
 * with an empty hand removes it; removing or replacing the block drops it. Only the server changes
 * state, takes items and plays sounds, while the client just reports success. Returned blocks go
 * to the inventory, or drop at the block when they do not fit, and players with instabuild neither
 * spend nor get back items.
 */
package com.zalletec.rangesdarkness;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CamoLightBlock extends Block implements EntityBlock {
    public CamoLightBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Nullable @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CamoBlockEntity(pos, state); }

    /**
     * Rejects air, any block with a block entity or implementing EntityBlock (which also rules out
     * CamoLightBlock), and any shape that is not a full cube here, so a slab fails.
     */
    public static boolean canDisguiseAs(Level level, BlockPos pos, BlockState camo) {
        return !camo.isAir() && !camo.hasBlockEntity() && !(camo.getBlock() instanceof CamoLightBlock)
                && !(camo.getBlock() instanceof EntityBlock)
                && Block.isShapeFullBlock(camo.getShape(level, pos));
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(stack.getItem() instanceof BlockItem blockItem)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // Only the default state of the item's block is used, so the disguise never keeps
        // orientation or other properties.
        BlockState camo = blockItem.getBlock().defaultBlockState();
        if (!canDisguiseAs(level, pos, camo)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!(level.getBlockEntity(pos) instanceof CamoBlockEntity be)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        BlockState previous = be.getCamo();
        // Same block as the current disguise: CONSUME ends the interaction without spending the
        // item or playing a sound.
        if (previous != null && previous.getBlock() == camo.getBlock()) return ItemInteractionResult.CONSUME;
        if (!level.isClientSide) {
            // Returns the old disguise before replacing it, so a swap never loses the previous
            // block.
            if (previous != null && !player.getAbilities().instabuild) giveBack(level, pos, player, previous);
            be.setCamo(camo);
            if (!player.getAbilities().instabuild) stack.shrink(1);
            var sound = camo.getSoundType();
            // Volume is averaged toward 1 and pitch lowered by 20%: a sound type with volume 1.0
            // and pitch 1.0 plays at 1.0 and 0.8.
            level.playSound(null, pos, sound.getPlaceSound(), SoundSource.BLOCKS, (sound.getVolume() + 1F) / 2F, sound.getPitch() * .8F);
        }
        // SUCCESS on the client swings the hand; the server gets CONSUME.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only a sneaking empty-hand use on a disguised block is handled; anything else passes to
        // default behaviour.
        if (!player.isShiftKeyDown() || !(level.getBlockEntity(pos) instanceof CamoBlockEntity be) || be.getCamo() == null) return InteractionResult.PASS;
        if (!level.isClientSide) {
            // Read before setCamo(null) wipes it, since the item and sound both need it.
            BlockState old = be.getCamo();
            be.setCamo(null);
            if (!player.getAbilities().instabuild) giveBack(level, pos, player, old);
            level.playSound(null, pos, old.getSoundType().getBreakSound(), SoundSource.BLOCKS, .6F, 1.1F);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    private static void giveBack(Level level, BlockPos pos, Player player, BlockState camo) {
        ItemStack stack = new ItemStack(camo.getBlock());
        // add returns false when the stack did not fit completely, and whatever is left is dropped
        // at the block.
        if (!player.getInventory().add(stack)) popResource(level, pos, stack);
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Skipped when newState is the same block (a mere state change), so the disguise drops
        // only on real removal; this runs before super, which removes the block entity.
        if (!state.is(newState.getBlock()) && !level.isClientSide && level.getBlockEntity(pos) instanceof CamoBlockEntity be && be.getCamo() != null) popResource(level, pos, new ItemStack(be.getCamo().getBlock()));
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
