// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;
/**
 * Heights are fixed here, while the game's sizes can vary, as with magma cubes.
 */
public record EntityType<T extends Entity>(String id, float height) {
    public static final EntityType<?> PLAYER = new EntityType<>("player", 1.8F), ZOMBIE = new EntityType<>("zombie", 1.95F), BLAZE = new EntityType<>("blaze", 1.8F),
            MAGMA_CUBE = new EntityType<>("magma_cube", 1.04F), FIREBALL = new EntityType<>("fireball", 1F), SMALL_FIREBALL = new EntityType<>("small_fireball", .3125F),
            GLOW_SQUID = new EntityType<>("glow_squid", .8F), ITEM = new EntityType<>("item", .25F);
}
