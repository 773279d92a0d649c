// Stand-in for Minecraft's client.
package net.minecraft.client;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
public class Minecraft {
    private static Minecraft instance;
    public ClientLevel level;
    public LocalPlayer player;
    public Level serverLevel;
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final BlockColors blockColors = new BlockColors();
    public final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    public final LightTexture lightTexture = new LightTexture(this);
    public final Camera camera = new Camera();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher(models);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final RandomSource random = RandomSource.create();
    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    public void execute(Runnable task) { tasks.add(task); }
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        if (level != null && player != null) {
            BlockPos at = player.blockPosition();
            // Calls animateTick on every block within 16 blocks each tick, whereas Minecraft
            // samples random positions near the player.
            for (var e : level.blocks().entrySet()) if (e.getKey().distSqr(at) <= 16 * 16) e.getValue().getBlock().animateTick(e.getValue(), level, e.getKey(), random);
            camera.setPosition(new Vec3(player.getX(), player.getY() + 1.62, player.getZ()));
        }
        lightTexture.updateLightTexture(1F);
        renderBuffers.bufferSource().drawn.clear();
        // Posted once per tick with a new PoseStack, while Minecraft posts render stages every
        // frame.
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), camera));
    }
    /**
     * Runs the use on the client level and then the server level, returning the server's result;
     * Minecraft sends the server a packet instead.
     */
    public InteractionResult useItemOn(BlockPos pos, Direction face) {
        useItemOn(level, pos, face);
        return useItemOn(serverLevel, pos, face);
    }
    private InteractionResult useItemOn(Level at, BlockPos pos, Direction face) {
        ItemStack stack = player.getMainHandItem();
        BlockHitResult hit = new BlockHitResult(pos, face);
        BlockState state = at.getBlockState(pos);
        if (!player.isShiftKeyDown() || stack.isEmpty() && player.getOffhandItem().isEmpty()) {
            ItemInteractionResult result = state.useItemOn(stack, at, player, InteractionHand.MAIN_HAND, hit);
            if (result.consumesAction()) return InteractionResult.valueOf(result.name());
            if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
                InteractionResult used = state.useWithoutItem(at, player, hit);
                if (used.consumesAction()) return used;
            }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(at, player, pos, face, stack);
    }
    public void disconnect() {
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        level = null;
        player = null;
        serverLevel = null;
    }
}
