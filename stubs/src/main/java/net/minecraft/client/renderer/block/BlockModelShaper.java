// Stand-in for Minecraft's BlockModelShaper.
package net.minecraft.client.renderer.block;
import java.util.stream.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.state.*;
public final class BlockModelShaper {
    public static ModelResourceLocation stateToModelLocation(BlockState state) {
        return new ModelResourceLocation(BuiltInRegistries.BLOCK.getKey(state.getBlock()), state.getValues().entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + e.getValue()).sorted().collect(Collectors.joining(",")));
    }
}
