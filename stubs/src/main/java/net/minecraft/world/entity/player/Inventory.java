// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public boolean add(ItemStack stack) {
        for (ItemStack s : items) if (!s.isEmpty() && s.getItem() == stack.getItem() && s.getCount() + stack.getCount() <= 64) { s.grow(stack.getCount()); stack.shrink(stack.getCount()); return true; }
        int free = items.indexOf(ItemStack.EMPTY);
        for (int i = 0; i < items.size() && free < 0; i++) if (items.get(i).isEmpty()) free = i;
        if (free < 0) return false;
        items.set(free, new ItemStack(stack.getItem(), stack.getCount()));
        stack.shrink(stack.getCount());
        return true;
    }
}
