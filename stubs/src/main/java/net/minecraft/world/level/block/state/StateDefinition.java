// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public class StateDefinition<O, S> {
    private final List<S> states = new ArrayList<>();
    public StateDefinition(Block block, Property<?>... properties) {
        List<Map<Property<?>, Comparable<?>>> maps = new ArrayList<>(List.of(new LinkedHashMap<>()));
        // Properties combine in the given order, not sorted by name as Minecraft does.
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (var m : maps) for (Comparable<?> v : p.getPossibleValues()) { var c = new LinkedHashMap<>(m); c.put(p, v); next.add(c); }
            maps = next;
        }
        for (var m : maps) states.add((S) new BlockState(block, m, (List<BlockState>) states));
    }
    public List<S> getPossibleStates() { return Collections.unmodifiableList(states); }
}
