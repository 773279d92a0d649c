// Stand-in for NeoForge's RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.color.block.*;
import net.neoforged.bus.api.*;
public abstract class RegisterColorHandlersEvent extends Event {
    public static class Block extends RegisterColorHandlersEvent {
        private final BlockColors colors;
        public Block(BlockColors colors) { this.colors = colors; }
        public BlockColors getBlockColors() { return colors; }
        public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { colors.register(color, blocks); }
    }
}
