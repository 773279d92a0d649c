// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack {
    /**
     * Holds only a translation, unlike Mojang's Pose, which keeps a pose matrix and a normal
     * matrix.
     */
    public record Pose(double x, double y, double z) {}
    private final ArrayDeque<Pose> stack = new ArrayDeque<>();
    public PoseStack() { stack.push(new Pose(0, 0, 0)); }
    public void pushPose() { stack.push(last()); }
    public void popPose() { stack.pop(); }
    public void translate(double x, double y, double z) { Pose p = stack.pop(); stack.push(new Pose(p.x() + x, p.y() + y, p.z() + z)); }
    public Pose last() { return stack.peek(); }
}
