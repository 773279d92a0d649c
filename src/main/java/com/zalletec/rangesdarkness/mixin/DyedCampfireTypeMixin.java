/*
 * Makes the shared campfire block entity type accept dyed campfire blocks by answering its
 * validity check early with true for them, leaving other types and blocks to the vanilla check.
 */
package com.zalletec.rangesdarkness.mixin;

import com.zalletec.rangesdarkness.DyedCampfireBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets the shared campfire block entity type accept dyed campfire blocks too.
 */
@Mixin(BlockEntityType.class)
public abstract class DyedCampfireTypeMixin {
    @Inject(method = "isValid", at = @At("HEAD"), cancellable = true)
    private void rangesdarkness$acceptDyedCampfires(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        // Casting to Object lets this mixin instance be compared with the CAMPFIRE type constant.
        if ((Object) this == BlockEntityType.CAMPFIRE
                && state.getBlock() instanceof DyedCampfireBlock) {
            // Setting the value cancels the rest of the vanilla check.
            cir.setReturnValue(true);
        }
    }
}
