/*
 * Registers the mod's blocks, items, flame particles, one block-entity type and a creative tab
 * through deferred registers, then attaches those registers to the mod event bus. The static
 * initializer crosses every family with every color (9 × 16 = 144 ids such as "red_lantern") and
 * fills the lookup maps that the creative tab, the block-entity type and the client setup read
 * later. Suppliers stored in the registers run only when their registry event fires, so values
 * they read, such as CAMO_BLOCKS and FLAMES, are complete by then. Block, item and particle
 * holders must not be resolved with get() before that event.
 */
package com.zalletec.rangesdarkness;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(RangesDarkness.MODID)
public class RangesDarkness {
    public static final String MODID = "rangesdarkness";

    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, MODID);
    /**
     * Flame particle holders keyed by bare color name ("red"), filled in the static block and read
     * lazily by the dyed torch and campfire suppliers.
     */
    public static final Map<String, DeferredHolder<ParticleType<?>, SimpleParticleType>> FLAMES =
            new LinkedHashMap<>();

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

    /** Block holders of every camo block, so one BE type can reference them all. */
    public static final List<DeferredBlock<? extends Block>> CAMO_BLOCKS = new ArrayList<>();

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Inner loop order of the static block, so within each family the creative tab lists colors in
     * this order.
     */
    public static final String[] COLORS = {
            "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
    };

    /**
     * Outer loop order; each name picks a branch in the static block, and any name without its own
     * branch ("glowstone") becomes a plain glowing block.
     */
    public static final String[] FAMILIES = {
            "torch", "soul_torch", "lantern", "soul_lantern",
            "glowstone", "light_block", "campfire", "soul_campfire", "redstone_lamp"
    };

    /**
     * Keyed by color_family id; for the torch families it holds only the standing block, since
     * wall torches go to WALL_TORCH_BLOCKS.
     */
    public static final Map<String, DeferredBlock<? extends Block>> COLORED_BLOCKS =
            new LinkedHashMap<>();
    /**
     * Insertion order is family-major, color-minor, and the creative tab shows items in exactly
     * this order.
     */
    public static final Map<String, DeferredItem<? extends Item>> COLORED_ITEMS =
            new LinkedHashMap<>();

    /** Colored wall-torch blocks, keyed by block id. */
    public static final Map<String, DeferredBlock<? extends Block>> WALL_TORCH_BLOCKS =
            new LinkedHashMap<>();

    /**
     * Only a key for the data-driven enchantment "rangesdarkness:light"; nothing here registers
     * it.
     */
    public static final ResourceKey<Enchantment> LIGHT =
            ResourceKey.create(Registries.ENCHANTMENT,
                    ResourceLocation.fromNamespaceAndPath(MODID, "light"));

    /**
     * Uncolored camo light: a glowstone copy that emits level 15 in every state.
     */
    public static final DeferredBlock<CamoLightBlock> LIGHT_BLOCK = BLOCKS.register("light_block",
            () -> new CamoLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE)
                    .lightLevel(state -> 15)));

    public static final DeferredItem<BlockItem> LIGHT_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("light_block", LIGHT_BLOCK);

    /**
     * The supplier streams CAMO_BLOCKS only when the block-entity registry fires, so it covers
     * LIGHT_BLOCK plus the 16 colored light blocks added in the static block (17 blocks).
     * build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CamoBlockEntity>>
            CAMO_BE = BLOCK_ENTITIES.register("camo_light",
            () -> BlockEntityType.Builder.of(CamoBlockEntity::new,
                    CAMO_BLOCKS.stream().map(Supplier::get).toArray(Block[]::new)).build(null));

    /**
     * Tab is placed after the functional-blocks tab and uses the plain light block as its icon.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            TABS.register("lights", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + MODID))
                    .withTabsBefore(CreativeModeTabs.FUNCTIONAL_BLOCKS)
                    .icon(() -> LIGHT_BLOCK_ITEM.get().getDefaultInstance())
                    .displayItems((params, out) -> {
                        // The plain light block comes first, then all 144 colored items in map
                        // order.
                        out.accept(LIGHT_BLOCK_ITEM.get());
                        COLORED_ITEMS.values().forEach(h -> out.accept(h.get()));
                    }).build());

    static {
        // Added before the loop so the block-entity type and the client model wrapping also cover
        // the uncolored light block.
        CAMO_BLOCKS.add(LIGHT_BLOCK);

        // One flame particle per color, looked up by the colored torches and campfires.
        for (String color : COLORS) {
            // Registers ids like "red_flame"; the map key stays the bare color so lookups use the
            // same string as the loop.
            FLAMES.put(color, PARTICLES.register(color + "_flame",
                    () -> new SimpleParticleType(false)));
        }

        // Each standing torch is registered directly before its wall-torch block.
        for (String family : FAMILIES) {
            for (String color : COLORS) {
                // For example "light_blue" + "_" + "soul_torch" gives "light_blue_soul_torch".
                String id = color + "_" + family;
                DeferredBlock<? extends Block> holder;
                if (family.equals("torch") || family.equals("soul_torch")) {
                    boolean soul = family.startsWith("soul_");
                    // Soul torches emit 10 and regular torches 14, in every state.
                    int level = soul ? 10 : 14;
                    DeferredBlock<DyedTorchBlock> standing = BLOCKS.register(id,
                            () -> new DyedTorchBlock(
                                    BlockBehaviour.Properties.ofFullCopy(
                                            soul ? Blocks.SOUL_TORCH : Blocks.TORCH)
                                            .lightLevel(state -> level),
                                    () -> FLAMES.get(color).get()));
                    // The wall variant gets its own id, e.g. "red_wall_torch" or
                    // "red_soul_wall_torch", shares the color's flame supplier and has no item of
                    // its own.
                    DeferredBlock<WallTorchBlock> wall = BLOCKS.register(
                            color + "_" + (soul ? "soul_wall_torch" : "wall_torch"),
                            () -> new DyedWallTorchBlock(
                                    BlockBehaviour.Properties.ofFullCopy(
                                            soul ? Blocks.SOUL_WALL_TORCH : Blocks.WALL_TORCH)
                                            .lightLevel(state -> level),
                                    () -> FLAMES.get(color).get()));
                    WALL_TORCH_BLOCKS.put(color + "_" + (soul ? "soul_wall_torch" : "wall_torch"), wall);
                    holder = standing;
                    // One item places both blocks: the standing block or the wall block depending
                    // on the clicked face, with Direction.DOWN as the standing attachment side.
                    COLORED_ITEMS.put(id, ITEMS.register(id,
                            () -> new StandingAndWallBlockItem(standing.get(), wall.get(),
                                    new Item.Properties(), Direction.DOWN)));
                } else if (family.equals("lantern") || family.equals("soul_lantern")) {
                    boolean soul = family.startsWith("soul_");
                    // Soul lanterns emit 10 and regular lanterns 15, in every state.
                    int level = soul ? 10 : 15;
                    holder = BLOCKS.register(id,
                            () -> new LanternBlock(
                                    BlockBehaviour.Properties.ofFullCopy(
                                            soul ? Blocks.SOUL_LANTERN : Blocks.LANTERN)
                                            .lightLevel(state -> level)));
                    COLORED_ITEMS.put(id, ITEMS.register(id,
                            () -> new BlockItem(holder.get(), new Item.Properties())));
                } else if (family.equals("campfire") || family.equals("soul_campfire")) {
                    boolean soul = family.startsWith("soul_");
                    // The soul flag and a damage of 2 for soul campfires or 1 for regular ones are
                    // handed to DyedCampfireBlock; light is 15 only while LIT is true and 0
                    // otherwise.
                    int damage = soul ? 2 : 1;
                    holder = BLOCKS.register(id,
                            () -> new DyedCampfireBlock(soul, damage,
                                    BlockBehaviour.Properties.ofFullCopy(
                                            soul ? Blocks.SOUL_CAMPFIRE : Blocks.CAMPFIRE)
                                            .lightLevel(state ->
                                                    state.getValue(CampfireBlock.LIT) ? 15 : 0),
                                    () -> FLAMES.get(color).get()));
                    COLORED_ITEMS.put(id, ITEMS.register(id,
                            () -> new BlockItem(holder.get(), new Item.Properties())));
                } else if (family.equals("redstone_lamp")) {
                    // Light follows the lamp's LIT property: 15 when powered on, 0 when off.
                    holder = BLOCKS.register(id,
                            () -> new RedstoneLampBlock(BlockBehaviour.Properties
                                    .ofFullCopy(Blocks.REDSTONE_LAMP)
                                    .lightLevel(state -> state.getValue(RedstoneLampBlock.LIT) ? 15 : 0)));
                    COLORED_ITEMS.put(id, ITEMS.register(id,
                            () -> new BlockItem(holder.get(), new Item.Properties())));
                } else if (family.equals("light_block")) {
                    holder = BLOCKS.register(id,
                            () -> new CamoLightBlock(BlockBehaviour.Properties
                                    .ofFullCopy(Blocks.GLOWSTONE).lightLevel(state -> 15)));
                    // Each colored light block joins CAMO_BLOCKS so it gets the camo block entity,
                    // model wrapper and tint forwarding.
                    CAMO_BLOCKS.add(holder);
                    COLORED_ITEMS.put(id, ITEMS.register(id,
                            () -> new BlockItem(holder.get(), new Item.Properties())));
                } else {
                    // Among the listed families only "glowstone" reaches this branch, giving a
                    // plain block with glowstone properties and light 15.
                    holder = BLOCKS.registerSimpleBlock(id, BlockBehaviour.Properties
                            .ofFullCopy(Blocks.GLOWSTONE).lightLevel(state -> 15));
                    COLORED_ITEMS.put(id, ITEMS.register(id,
                            () -> new BlockItem(holder.get(), new Item.Properties())));
                }
                // Runs for every family, so COLORED_BLOCKS ends with exactly one entry per
                // family-color pair.
                COLORED_BLOCKS.put(id, holder);
            }
        }
    }

    /**
     * Attaching each deferred register to the mod bus lets its holders be filled during
     * registration. The networking setup is split: payload registration goes on the mod bus and
     * the login handler on the game bus.
     */
    public RangesDarkness(IEventBus modEventBus, ModContainer modContainer) {
        BLOCKS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        TABS.register(modEventBus);
        PARTICLES.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        modEventBus.addListener(Networking::register);
        NeoForge.EVENT_BUS.addListener(Networking::onLogin);
        // Logs 144, which is FAMILIES.length × COLORS.length.
        LOGGER.info("Range's Darkness registering {} colored light blocks and items",
                COLORED_BLOCKS.size());
    }
}
