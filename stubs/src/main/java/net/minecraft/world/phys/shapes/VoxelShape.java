// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;
/**
 * A single box, not a union of boxes.
 */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static final VoxelShape EMPTY = new VoxelShape(0, 0, 0, 0, 0, 0), BLOCK = new VoxelShape(0, 0, 0, 1, 1, 1);
    public static VoxelShape box(double x0, double y0, double z0, double x1, double y1, double z1) { return new VoxelShape(x0 / 16, y0 / 16, z0 / 16, x1 / 16, y1 / 16, z1 / 16); }
    public boolean isEmpty() { return minX >= maxX || minY >= maxY || minZ >= maxZ; }
}
