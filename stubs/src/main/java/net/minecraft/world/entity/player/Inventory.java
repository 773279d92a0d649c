// Stand-in for Minecraft's Inventory: 36 slots; an added stack takes the first empty one.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) { items.set(i, stack); return true; }
        return false;
    }
}
