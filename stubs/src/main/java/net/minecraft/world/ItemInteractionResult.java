// Stand-in for Minecraft's ItemInteractionResult.
package net.minecraft.world;
/**
 * FAIL and SKIP_DEFAULT_BLOCK_INTERACTION do not exist here.
 */
public enum ItemInteractionResult {
    SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;
    public static ItemInteractionResult sidedSuccess(boolean client) { return client ? SUCCESS : CONSUME; }
    public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
}
