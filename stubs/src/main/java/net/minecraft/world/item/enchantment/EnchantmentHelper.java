// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
/**
 * Reads the stack's plain enchantment map.
 */
public final class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getEnchantmentLevel(enchantment); }
}
