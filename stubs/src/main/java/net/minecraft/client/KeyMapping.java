// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import java.util.*;
public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final String category;
    private final int keyCode;
    private int clickCount;
    /**
     * Unlike Minecraft, it never registers itself; click sees only REGISTERED mappings.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.keyCode = keyCode; this.category = category; }
    public static void click(int keyCode) { for (KeyMapping k : REGISTERED) if (k.keyCode == keyCode) k.clickCount++; }
    public boolean consumeClick() { if (clickCount == 0) return false; clickCount--; return true; }
    public String getCategory() { return category; }
}
