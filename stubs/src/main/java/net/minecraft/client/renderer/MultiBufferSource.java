// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
    record Vertex(double x, double y, double z, int r, int g, int b, int a, float nx, float ny, float nz) {}
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, List<Vertex>> drawn = new HashMap<>();
        private final Map<RenderType, List<Vertex>> building = new HashMap<>();
        public VertexConsumer getBuffer(RenderType type) {
            List<Vertex> list = building.computeIfAbsent(type, t -> new ArrayList<>());
            return new VertexConsumer() {
                // Only adds the pose's offset, so rotation and scale are lost; Minecraft
                // transforms by the pose's full matrix.
                public VertexConsumer addVertex(PoseStack.Pose p, float x, float y, float z) { list.add(new Vertex(p.x() + x, p.y() + y, p.z() + z, 0, 0, 0, 0, 0, 0, 0)); return this; }
                public VertexConsumer setColor(int r, int g, int b, int a) { Vertex v = list.remove(list.size() - 1); list.add(new Vertex(v.x(), v.y(), v.z(), r, g, b, a, 0, 0, 0)); return this; }
                public VertexConsumer setNormal(PoseStack.Pose p, float x, float y, float z) { Vertex v = list.remove(list.size() - 1); list.add(new Vertex(v.x(), v.y(), v.z(), v.r(), v.g(), v.b(), v.a(), x, y, z)); return this; }
            };
        }
        public void endBatch(RenderType type) { List<Vertex> list = building.remove(type); if (list != null) drawn.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list); }
    }
}
