/*
 * Marks floor blocks near the player where a zombie could spawn and draws a red X over each one. A
 * floor counts if it is a valid spawn surface, the two blocks above it have no fluid or collision,
 * and block light at feet level is 0. tick toggles the overlay with the key and resets all state
 * when it is off or when the level or radius changes. Each refresh it rescans a small box around
 * the player if they moved, then advances a budgeted sweep through the whole sphere. render draws
 * the shared marked set only when its level matches the one tick scanned.
 */
package com.zalletec.rangesdarkness.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.zalletec.rangesdarkness.ClientRules;
import com.zalletec.rangesdarkness.Config;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * Client-only hostile spawn-risk markers. Toggled with {@link #KEY}. Markers are cached and
 * refreshed incrementally.
 */
public final class SpawnOverlay {

    /** Toggle key, bindable in Controls (default: F7). */
    public static final KeyMapping KEY = new KeyMapping(
            "key.rangesdarkness.overlay", InputConstants.Type.KEYSYM, InputConstants.KEY_F7,
            "key.categories.rangesdarkness");

    /**
     * The key must be registered through this event before KEY.consumeClick reports presses.
     */
    public static void registerKeys(RegisterKeyMappingsEvent e) {
        e.register(KEY);
    }

    /**
     * At most this many offsets of the sweep cube are examined per refresh.
     */
    private static final int SWEEP_BUDGET = 4096;
    /**
     * The near rescan covers at most a 13x7x13 box, further clipped to the sphere.
     */
    private static final int NEAR_HORIZONTAL_RADIUS = 6;
    private static final int NEAR_VERTICAL_RADIUS = 3;
    /**
     * The sweep restarts around the player once they are more than 16 blocks from its centre.
     */
    private static final int REANCHOR_DISTANCE = 16;

    /**
     * Floor positions currently marked; tick writes this set and render reads it.
     */
    private final Set<BlockPos> marked = new HashSet<>();
    private ClientLevel lastLevel;
    private BlockPos sweepCenter;
    private BlockPos nearCenter;
    private int sweepIndex;
    private int age;
    private int lastRadius = -1;
    private boolean enabled;

    public void tick(ClientTickEvent.Post e) {
        Minecraft mc = Minecraft.getInstance();

        while (KEY.consumeClick()) enabled = !enabled;

        // Clearing everything here means re-enabling the overlay starts a fresh scan.
        if (!enabled || !ClientRules.overlay() || mc.level == null || mc.player == null) {
            marked.clear();
            lastLevel = null;
            sweepCenter = null;
            nearCenter = null;
            sweepIndex = 0;
            lastRadius = -1;
            return;
        }

        ClientLevel level = mc.level;
        BlockPos playerCenter = mc.player.blockPosition();
        int radius = ClientRules.radius();
        // A new level or radius makes the old markers and sweep progress meaningless, so both
        // restart at the player.
        if (lastLevel != level || lastRadius != radius) {
            marked.clear();
            sweepCenter = playerCenter;
            nearCenter = null;
            sweepIndex = 0;
            lastLevel = level;
            lastRadius = radius;
        }

        // Markers are only refreshed every OVERLAY_TICK client ticks.
        if (++age % Config.OVERLAY_TICK.get() != 0) return;

        // Rescan the area around the player after any movement, then continue a bounded
        // whole-volume sweep.
        if (!playerCenter.equals(nearCenter)) {
            // Blocks next to the player refresh as soon as they step onto a new block, without
            // waiting for the sweep to come round.
            scanNearby(level, playerCenter, radius);
            nearCenter = playerCenter;
        }
        // Distances are squared, so the threshold is 256.
        if (sweepCenter == null || sweepCenter.distSqr(playerCenter) > REANCHOR_DISTANCE * REANCHOR_DISTANCE) {
            sweepCenter = playerCenter;
            sweepIndex = 0;
        }
        int side = radius * 2 + 1;
        // For radius 16, side is 33 and total is 35937, so one full sweep takes about nine
        // refreshes.
        int total = side * side * side;
        for (int checked = 0; checked < SWEEP_BUDGET && sweepIndex < total; checked++, sweepIndex++) {
            // The index is decoded with x varying fastest, then z, then y. Index 0 maps to (-r,
            // -r, -r), and index side maps to (-r, -r+1, -r).
            int x = sweepIndex % side - radius;
            int z = (sweepIndex / side) % side - radius;
            int y = sweepIndex / (side * side) - radius;
            if (x * x + y * y + z * z <= radius * radius) {
                updateMarker(level, sweepCenter.offset(x, y, z));
            }
        }
        // After a full pass, the next sweep starts from where the player is now.
        if (sweepIndex >= total) {
            sweepIndex = 0;
            sweepCenter = playerCenter;
        }

        // Pruning runs only when age is a multiple of both OVERLAY_TICK and 10.
        if (age % 10 == 0) {
            // Uses a two-block margin. For radius 16, markers are dropped beyond a squared
            // distance of 324, and also whenever their chunk is unloaded.
            long removal = (long) (radius + 2) * (radius + 2);
            marked.removeIf(p -> p.distSqr(playerCenter) > removal || !level.hasChunkAt(p));
        }
    }

    private void scanNearby(ClientLevel level, BlockPos center, int radius) {
        // For radius 4 the box is 4 horizontally and 3 vertically, then trimmed to the sphere.
        int horizontal = Math.min(radius, NEAR_HORIZONTAL_RADIUS);
        int vertical = Math.min(radius, NEAR_VERTICAL_RADIUS);
        int radiusSqr = radius * radius;
        for (int dy = -vertical; dy <= vertical; dy++) {
            for (int dz = -horizontal; dz <= horizontal; dz++) {
                for (int dx = -horizontal; dx <= horizontal; dx++) {
                    if (dx * dx + dy * dy + dz * dz > radiusSqr) continue;
                    updateMarker(level, center.offset(dx, dy, dz));
                }
            }
        }
    }

    private void updateMarker(ClientLevel level, BlockPos floor) {
        // Positions in unloaded chunks are left as they are rather than unmarked.
        if (!level.hasChunkAt(floor)) return;
        if (isPotentialNightSpawn(level, floor)) marked.add(floor.immutable());
        else marked.remove(floor);
    }

    private static boolean isPotentialNightSpawn(ClientLevel level, BlockPos floor) {
        BlockState ground = level.getBlockState(floor);
        if (!ground.isValidSpawn(level, floor, EntityType.ZOMBIE)) return false;
        BlockPos feet = floor.above();
        BlockPos head = feet.above();
        if (!level.hasChunkAt(feet) || !level.hasChunkAt(head)) return false;
        BlockState atFeet = level.getBlockState(feet);
        BlockState atHead = level.getBlockState(head);
        if (!atFeet.getFluidState().isEmpty() || !atHead.getFluidState().isEmpty()) return false;
        if (!atFeet.getCollisionShape(level, feet).isEmpty()) return false;
        if (!atHead.getCollisionShape(level, head).isEmpty()) return false;
        // Only the block-light layer is read, so sky light does not affect the result.
        return level.getLightEngine().getLayerListener(LightLayer.BLOCK).getLightValue(feet) == 0;
    }

    public void render(RenderLevelStageEvent e) {
        if (!enabled || !ClientRules.overlay()) return;
        if (e.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        Minecraft mc = Minecraft.getInstance();
        // Skips drawing when the marks were gathered in a different level.
        if (mc.player == null || mc.level == null || mc.level != lastLevel) return;

        PoseStack pose = e.getPoseStack();
        Vec3 camera = e.getCamera().getPosition();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        VertexConsumer lines = buffers.getBuffer(RenderType.lines());

        BlockPos center = mc.player.blockPosition();
        int radius = ClientRules.radius();
        // The filter uses the player's live position, so marks left behind are hidden until
        // pruning removes them.
        long radiusSqr = (long) radius * radius;
        pose.pushPose();
        // Shifts world coordinates into camera-relative space for the line vertices.
        pose.translate(-camera.x, -camera.y, -camera.z);
        for (BlockPos pos : marked) {
            if (pos.distSqr(center) > radiusSqr) continue;
            float x = pos.getX();
            // +0.018 lifts the lines slightly above the floor's top face to avoid z-fighting.
            float y = pos.getY() + 1.018f;
            float z = pos.getZ();
            // The two diagonals run from an inset of 0.19 to 0.81 across the block's top face,
            // forming a centred X.
            stroke(lines, pose, x + 0.19f, y, z + 0.19f, x + 0.81f, y, z + 0.81f);
            stroke(lines, pose, x + 0.81f, y, z + 0.19f, x + 0.19f, y, z + 0.81f);
        }
        pose.popPose();
        // Flushes the line batch straight away so the markers draw in this stage.
        buffers.endBatch(RenderType.lines());
    }

    private static void stroke(VertexConsumer lines, PoseStack pose,
                               float x, float y, float z, float x2, float y2, float z2) {
        // The lines shader widens a stroke across its normal, so the normal is its direction.
        float dx = x2 - x, dy = y2 - y, dz = z2 - z, len = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Both vertices share the normalised direction as their normal. The colour is
        // opaque-leaning red with alpha 230.
        lines.addVertex(pose.last(), x, y, z).setColor(255, 38, 38, 230).setNormal(pose.last(), dx / len, dy / len, dz / len);
        lines.addVertex(pose.last(), x2, y2, z2).setColor(255, 38, 38, 230).setNormal(pose.last(), dx / len, dy / len, dz / len);
    }
}
