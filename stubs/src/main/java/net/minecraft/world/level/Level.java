// Stand-in for Minecraft's Level.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.lighting.*;
/**
 * Keeps blocks, block entities and entities in maps and lists instead of chunks; only ground
 * within 48 blocks of the origin horizontally, with y from -64 up to 320, counts as loaded. After
 * mirrorTo, each setBlock, day time change and added entity is copied straight into the client
 * level, and sendBlockUpdated hands the packet to the client block entity, where the game sends
 * packets. Sounds are only recorded, particles are dropped, and flags change nothing.
 */
public class Level implements BlockAndTintGetter {
    public static final int LOADED_RADIUS = 48;
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld"), NETHER = dimension("the_nether"), END = dimension("the_end");
    private static ResourceKey<Level> dimension(String id) { return new ResourceKey<>(ResourceLocation.parse("dimension"), ResourceLocation.parse(id)); }
    public record PlayedSound(SoundEvent sound, float volume, float pitch) {}
    public final boolean isClientSide;
    public final List<PlayedSound> sounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<BlockPos> emitters = new HashSet<>();
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final RegistryAccess registryAccess;
    private final LevelLightEngine lightEngine = new LevelLightEngine(this);
    private Level client;
    private long dayTime;
    public Level(boolean clientSide, ResourceKey<Level> dimension, DimensionType type, RegistryAccess registries) { isClientSide = clientSide; this.dimension = dimension; dimensionType = type; registryAccess = registries; }
    public void mirrorTo(Level clientLevel) { client = clientLevel; }
    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public LevelLightEngine getLightEngine() { return lightEngine; }
    public Set<BlockPos> emitters() { return emitters; }
    public Map<BlockPos, BlockState> blocks() { return Collections.unmodifiableMap(states); }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; if (client != null) client.setDayTime(time); }
    public int getMoonPhase() { return (int) (dayTime / 24000L % 8L); }
    public boolean hasChunkAt(BlockPos pos) { return Math.abs(pos.getX() + .5) < LOADED_RADIUS && Math.abs(pos.getZ() + .5) < LOADED_RADIUS && pos.getY() >= -64 && pos.getY() < 320; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state || !hasChunkAt(pos)) return false;
        if (state.isAir()) states.remove(pos); else states.put(pos, state);
        if (state.getLightEmission() > 0) emitters.add(pos); else emitters.remove(pos);
        if (!isClientSide) old.onRemove(this, pos, state, false);
        else if (!old.is(state.getBlock())) removeBlockEntity(pos);
        BlockEntity be = getBlockEntity(pos);
        if (be != null) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos, state)) != null) {
            if (be.getType().isValid(state)) { be.setLevel(this); blockEntities.put(pos, be); }
            else be = null;
        }
        if (client != null) {
            client.setBlock(pos, state, flags);
            BlockEntity clientBe = client.getBlockEntity(pos);
            if (be != null && clientBe != null) clientBe.handleUpdateTag(be.getUpdateTag(registryAccess), registryAccess);
        }
        return true;
    }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity be = getBlockEntity(pos), clientBe = client == null ? null : client.getBlockEntity(pos);
        if (be != null && clientBe != null && be.getUpdatePacket() instanceof net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket packet) clientBe.onDataPacket(null, packet, registryAccess);
    }
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(sound, volume, pitch)); }
    public boolean addFreshEntity(Entity entity) { entities.add(entity); if (client != null) client.entities.add(entity); return true; }
    public List<Entity> getEntities() { return entities; }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
}
