/*
 * Stores an optional disguise block state for one block and hands it to the client renderer as
 * model data. The server saves the disguise to NBT under "camo" and sends that same tag to
 * clients, both with chunk data (getUpdateTag) and after each change (getUpdatePacket, triggered
 * by sendBlockUpdated). On the client, every load or received packet re-requests model data so the
 * model reads the current CAMO_PROPERTY value.
 */
package com.zalletec.rangesdarkness;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.client.model.data.ModelProperty;

import org.jetbrains.annotations.Nullable;

public class CamoBlockEntity extends BlockEntity {
    /**
     * Key under which getModelData exposes the disguise; anything reading the model data must look
     * it up with this same instance.
     */
    public static final ModelProperty<BlockState> CAMO_PROPERTY = new ModelProperty<>();
    @Nullable
    private BlockState camo;

    public CamoBlockEntity(BlockPos position, BlockState state) {
        super(RangesDarkness.CAMO_BE.get(), position, state);
    }

    @Nullable
    public BlockState getCamo() {
        return camo;
    }

    /**
     * Marks the entity dirty so the change is saved; on the server, sendBlockUpdated with flag 3
     * (neighbors plus clients) leads to getUpdatePacket being sent to clients.
     */
    public void setCamo(@Nullable BlockState state) {
        camo = state;
        setChanged();
        if (level != null) {
            if (level.isClientSide) requestModelDataUpdate();
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    @Override
    public ModelData getModelData() {
        // With no disguise the model data carries no CAMO_PROPERTY entry at all.
        return camo == null ? ModelData.EMPTY : ModelData.builder().with(CAMO_PROPERTY, camo).build();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // The key is written only when a disguise exists, so its absence is how "no disguise" is
        // stored and sent.
        if (camo != null) tag.put("camo", NbtUtils.writeBlockState(camo));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key resets camo to null rather than keeping the old value, which is what
        // clears a removed disguise on clients.
        camo = tag.contains("camo") ? NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), tag.getCompound("camo")) : null;
        if (camo != null && camo.isAir()) camo = null;
        // level is still null while the entity loads before joining a level, so the refresh only
        // runs once it is in a client level.
        if (level != null && level.isClientSide) requestModelDataUpdate();
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved tag, camo included, so clients loading the chunk see the disguise.
        return saveWithoutMetadata(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // create(this) builds the packet from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * Loads the tag even when it is empty, which is how a removed disguise arrives. Flag 8 asks the
     * client to re-render the block right away with the refreshed model data.
     */
    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet, HolderLookup.Provider registries) {
        loadWithComponents(packet.getTag(), registries);
        requestModelDataUpdate();
        if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 8);
    }
}
