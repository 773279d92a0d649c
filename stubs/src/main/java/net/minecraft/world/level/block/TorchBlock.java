// Stand-in for Minecraft's TorchBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.block.state.properties.*;
public class TorchBlock extends Block {
    /**
     * The particle type is ignored, so no flame particles appear, unlike Minecraft.
     */
    protected TorchBlock(SimpleParticleType flame, Properties properties, Property<?>... stateProperties) { super(properties, stateProperties); }
    public TorchBlock(SimpleParticleType flame, Properties properties) { this(flame, properties, new Property<?>[0]); }
}
