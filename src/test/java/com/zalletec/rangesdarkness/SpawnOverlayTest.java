/*
 * Checks the F7 overlay that marks dark floors where mobs could spawn. Once toggled on, each tick
 * draws an X of line vertices on every qualifying floor within the radius, and frame returns those
 * vertices. radiusFour reopens the world so the smaller radius takes effect.
 */
package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import com.zalletec.rangesdarkness.client.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.MultiBufferSource.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;

class SpawnOverlayTest {
    Minecraft mc = Game.fresh();

    List<Vertex> frame() {
        mc.tick();
        return mc.renderBuffers().bufferSource().drawn.getOrDefault(RenderType.lines(), List.of());
    }

    void radiusFour() {
        Config.RADIUS.set(4);
        Main.openWorld(Level.OVERWORLD, new DimensionType(true));
    }

    /** Whether the frame draws the X of the floor block at x, 63, z. */
    static boolean marked(List<Vertex> lines, int x, int z) {
        Vec3 camera = Minecraft.getInstance().camera.getPosition();
        // Vertices are stored relative to the camera, so adding the camera position gives world
        // coordinates. The corner checked is 0.19 in from the block's edge and 0.018 above the
        // floor's top face at y 64.
        return lines.stream().anyMatch(v -> Math.abs(v.x() + camera.x - x - .19) < 1e-4
                && Math.abs(v.y() + camera.y - 64.018) < 1e-4 && Math.abs(v.z() + camera.z - z - .19) < 1e-4);
    }

    @Test
    void f7MarksEveryDarkSpawnableFloorWithARedXUntilPressedAgain() {
        assertTrue(KeyMapping.REGISTERED.contains(SpawnOverlay.KEY));
        assertEquals("key.categories.rangesdarkness", SpawnOverlay.KEY.getCategory());
        radiusFour();
        assertEquals(List.of(), frame());
        // 296 is the F7 key code.
        KeyMapping.click(296);
        List<Vertex> lines = frame();
        // Each X has four vertices, two lines of two, so 45 floors are marked.
        assertEquals(45 * 4, lines.size());
        assertTrue(marked(lines, 3, 2) && !marked(lines, 3, 3));
        // The normals are flat diagonals, about 0.707 along each axis, so their product is near
        // 0.5.
        assertTrue(lines.stream().allMatch(v -> List.of(255, 38, 38, 230).equals(List.of(v.r(), v.g(), v.b(), v.a())) && v.ny() == 0 && Math.abs(v.nx() * v.nz()) > .49));
        mc.renderBuffers().bufferSource().drawn.clear();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS, new PoseStack(), mc.camera));
        assertEquals(List.of(), mc.renderBuffers().bufferSource().drawn.getOrDefault(RenderType.lines(), List.of()));
        KeyMapping.click(296);
        assertEquals(List.of(), frame());
    }

    @Test
    void fluidCollisionLightAndBadFloorsAreNotMarked() {
        radiusFour();
        Game.set(new BlockPos(1, 64, 0), Blocks.WATER.defaultBlockState());
        Game.set(new BlockPos(0, 65, 2), Blocks.STONE.defaultBlockState());
        Game.set(new BlockPos(2, 63, 0), Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false));
        KeyMapping.click(296);
        List<Vertex> lines = frame();
        assertTrue(marked(lines, 0, 0) && marked(lines, 0, 1));
        // Each of these stops a mark: water in the floor's space, stone leaving only one block of
        // headroom, and an unlit campfire used as the floor.
        assertFalse(marked(lines, 1, 0) || marked(lines, 0, 2) || marked(lines, 2, 0));
        Game.set(new BlockPos(-12, 64, 0), Blocks.TORCH.defaultBlockState());
        lines = frame();
        // A torch at -12,64,0 with level 14 reaches 0,64,1 across 13 blocks with light 1, which is
        // enough to unmark it, while 1,64,1 at 14 blocks gets 0.
        assertFalse(marked(lines, 0, 1));
        assertTrue(marked(lines, 1, 1));
        KeyMapping.click(296);
        frame();
    }
}
