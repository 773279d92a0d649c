// Stand-in for Mojang's VertexConsumer.
package com.mojang.blaze3d.vertex;
public interface VertexConsumer {
    VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z);
    VertexConsumer setColor(int r, int g, int b, int a);
    VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z);
}
