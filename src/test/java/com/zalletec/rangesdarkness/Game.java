package com.zalletec.rangesdarkness;

import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.neoforged.neoforge.common.*;

/** Starts the game once, as the host does, and opens a fresh overworld for each test. */
final class Game {
    /** Also puts every config value back to its default before the player logs in. */
    @SuppressWarnings("unchecked")
    static Minecraft fresh() {
        Main.boot();
        Config.SPEC.getValues().forEach(v -> ((ModConfigSpec.ConfigValue<Object>) v).set(v.getDefault()));
        Main.openWorld(Level.OVERWORLD, new DimensionType(true));
        return Minecraft.getInstance();
    }

    static void hold(String id) {
        Minecraft.getInstance().player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))));
    }

    static BlockState state(String id) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id)).defaultBlockState();
    }

    static void set(BlockPos pos, BlockState state) {
        Minecraft.getInstance().serverLevel.setBlockAndUpdate(pos, state);
    }
}
