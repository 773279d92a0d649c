/*
 * Client-only entry point that adds the config screen, the key, particle and tick/render
 * listeners, and the setup hooks for the mod's colored and camo blocks. Cutout layers, baked-model
 * wrapping and tint forwarding all walk maps and lists filled by RangesDarkness's static
 * initializer. Server-sent rules are cleared on logout so the local config applies again.
 */
package com.zalletec.rangesdarkness;

import com.zalletec.rangesdarkness.client.CamoBakedModel;
import com.zalletec.rangesdarkness.client.ClientParticles;
import com.zalletec.rangesdarkness.client.ColorfulDynamicBridge;
import com.zalletec.rangesdarkness.client.SpawnOverlay;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = RangesDarkness.MODID, dist = Dist.CLIENT)
public class RangesDarknessClient {

    public RangesDarknessClient(IEventBus modEventBus, ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // A single overlay instance serves both the tick and render listeners, so state gathered
        // on tick is what render draws.
        SpawnOverlay overlay = new SpawnOverlay();
        ColorfulDynamicBridge colorfulDynamic = new ColorfulDynamicBridge();
        modEventBus.addListener(SpawnOverlay::registerKeys);
        modEventBus.addListener(ClientParticles::register);
        modEventBus.addListener(RangesDarknessClient::registerCutoutLayers);
        modEventBus.addListener(RangesDarknessClient::wrapCamoModels);
        modEventBus.addListener(RangesDarknessClient::registerCamoTint);
        NeoForge.EVENT_BUS.addListener(overlay::tick);
        NeoForge.EVENT_BUS.addListener(colorfulDynamic::tick);
        NeoForge.EVENT_BUS.addListener(overlay::render);
        // Leaving a world drops the server's rules, so the local config answers again.
        NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class, event -> ClientRules.clear());
    }

    /** Gives the colored torches, lanterns, campfires and wall torches cutout rendering. */
    private static void registerCutoutLayers(FMLClientSetupEvent event) {
        // enqueueWork defers the render-layer changes to the main thread instead of the parallel
        // setup thread.
        event.enqueueWork(() -> {
            RangesDarkness.COLORED_BLOCKS.forEach((id, holder) -> {
                // The suffix test matches both "_torch" and "_soul_torch" ids, lanterns and
                // campfires; glowstone, redstone lamps and light blocks keep their default layer.
                if (id.endsWith("_torch") || id.endsWith("_lantern") || id.endsWith("_campfire")) {
                    ItemBlockRenderTypes.setRenderLayer(holder.get(), RenderType.cutout());
                }
            });
            // Wall torches are not in COLORED_BLOCKS, so they need this separate pass.
            RangesDarkness.WALL_TORCH_BLOCKS.values().forEach(holder ->
                    ItemBlockRenderTypes.setRenderLayer(holder.get(), RenderType.cutout()));
        });
    }

    /** Wraps the baked model of every state of every camo block in a CamoBakedModel. */
    private static void wrapCamoModels(ModelEvent.ModifyBakingResult event) {
        for (var holder : RangesDarkness.CAMO_BLOCKS) {
            Block block = holder.get();
            for (BlockState state : block.getStateDefinition().getPossibleStates()) {
                // Each block state maps to its own variant model location; states with no baked
                // model are left unwrapped.
                ModelResourceLocation loc = BlockModelShaper.stateToModelLocation(state);
                BakedModel baked = event.getModels().get(loc);
                if (baked != null) {
                    event.getModels().put(loc, new CamoBakedModel(baked));
                }
            }
        }
    }

    /** Forwards the tint color of the stored camo state for every camo block. */
    private static void registerCamoTint(RegisterColorHandlersEvent.Block event) {
        var colors = event.getBlockColors();
        event.register((state, level, pos, tintIndex) -> {
            // The color is asked of the stored camo state at the same level and position, so a
            // camo such as grass is tinted as that block would be there.
            if (level != null && pos != null && level.getBlockEntity(pos) instanceof CamoBlockEntity be
                    && be.getCamo() != null) {
                return colors.getColor(be.getCamo(), level, pos, tintIndex);
            }
            // -1 means no tint; it is returned for item rendering (no level or position) and for
            // camo blocks with nothing stored.
            return -1;
        }, RangesDarkness.CAMO_BLOCKS.stream().map(h -> h.get()).toArray(Block[]::new));
    }
}
