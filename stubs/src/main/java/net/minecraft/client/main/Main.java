// Stand-in for the game's client main: loads the mods, opens a singleplayer world, runs ticks.
package net.minecraft.client.main;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import me.erykczy.colorfullighting.accessors.*;
import me.erykczy.colorfullighting.common.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.dimension.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.slf4j.*;
public final class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    public static void main(String[] args) {
        Minecraft mc = boot();
        // Unlike the game's own entry point, this opens no window and reads its first argument
        // only as a tick count, running 20 ticks when none is given.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        for (int i = 0; i < ticks; i++) mc.tick();
        LOGGER.info("Ran {} ticks; {} particles made", ticks, mc.particleEngine.particles.size());
    }
    public static synchronized Minecraft boot() {
        if (Minecraft.getInstance() != null) return Minecraft.getInstance();
        Minecraft mc = new Minecraft();
        Objects.requireNonNull(Items.AIR, BlockEntityType.CAMPFIRE + " " + ParticleTypes.FLAME);
        Map<String, IEventBus> buses = new LinkedHashMap<>();
        try {
            for (String[] mod : findMods()) {
                IEventBus bus = buses.computeIfAbsent(mod[1], id -> BusBuilder.builder().build());
                ModContainer container = MODS.computeIfAbsent(mod[1], ModContainer::new);
                LOGGER.info("Constructing mod {} from {}", mod[1], mod[0]);
                Class.forName(mod[0]).getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) { throw new IllegalStateException("Mod loading failed", e); }
        List<ResourceKey<? extends Registry<?>>> registries = List.of(Registries.BLOCK, Registries.ITEM, Registries.PARTICLE_TYPE, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB);
        for (var key : registries) for (IEventBus bus : buses.values()) bus.post(new RegisterEvent(key, BuiltInRegistries.ACCESS.registryOrThrow(key)));
        postAll(buses, new RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new RegisterParticleProvidersEvent(mc.particleEngine), new RegisterColorHandlersEvent.Block(mc.blockColors));
        for (Block block : BuiltInRegistries.BLOCK.values()) for (var state : block.getStateDefinition().getPossibleStates()) {
            var location = BlockModelShaper.stateToModelLocation(state);
            mc.models.put(location, new SimpleBakedModel(location.toString()));
        }
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        postAll(buses, new ModelEvent.ModifyBakingResult(mc.models), setup);
        setup.runQueuedWork();
        // Builds a fresh world rather than loading a save: a stone floor at y 63 with the player
        // standing on it.
        openWorld(Level.OVERWORLD, new DimensionType(true));
        return mc;
    }
    private static void postAll(Map<String, IEventBus> buses, Event... events) { for (Event e : events) for (IEventBus bus : buses.values()) bus.post(e); }
    public static void openWorld(ResourceKey<Level> dimension, DimensionType type) {
        Minecraft mc = Minecraft.getInstance();
        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT) {
            protected Enchantment load(ResourceLocation id) {
                try (InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/enchantment/" + id.getPath() + ".json")) {
                    return in == null ? null : new Enchantment(new String(in.readAllBytes()));
                } catch (IOException e) { throw new UncheckedIOException(e); }
            }
        };
        RegistryAccess access = new RegistryAccess().add(Registries.ENCHANTMENT, enchantments);
        Level server = new Level(false, dimension, type, access);
        ClientLevel client = new ClientLevel(dimension, type, access);
        server.mirrorTo(client);
        for (int x = -Level.LOADED_RADIUS; x < Level.LOADED_RADIUS; x++) for (int z = -Level.LOADED_RADIUS; z < Level.LOADED_RADIUS; z++) server.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
        LocalPlayer player = new LocalPlayer(client);
        player.setPos(.5, 64, .5);
        server.addFreshEntity(player);
        mc.serverLevel = server;
        mc.level = client;
        mc.player = player;
        new ColoredLightEngine(new LevelWrapper(client));
        LOGGER.info("Opened world in {}", dimension.location());
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
    /** {class, mod id, dist} of the client's @Mod classes; those for both sides first. */
    private static List<String[]> findMods() throws IOException, URISyntaxException {
        List<String[]> mods = new ArrayList<>();
        // Finds mods by walking the class files two folders above each neoforge.mods.toml on the
        // classpath, not by loading mod jars as NeoForge does.
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) try (Stream<Path> files = Files.walk(Paths.get(url.toURI()).getParent().getParent())) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                String[] mod = {reader.getClassName().replace('/', '.'), null, null};
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        return !descriptor.equals("Lnet/neoforged/fml/common/Mod;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                            public void visit(String name, Object value) { mod[1] = (String) value; }
                            public AnnotationVisitor visitArray(String name) { mod[2] = ""; return this; }
                            public void visitEnum(String name, String descriptor, String value) { mod[2] += value + " "; }
                        };
                    }
                }, ClassReader.SKIP_CODE);
                if (mod[1] != null && (mod[2] == null || mod[2].contains("CLIENT "))) mods.add(mod);
            }
        }
        // Orders mods by side and then by class name, not by declared dependencies as NeoForge
        // does.
        mods.sort(Comparator.comparing((String[] m) -> m[2] != null).thenComparing(m -> m[0]));
        return mods;
    }
}
