// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;
import java.util.*;
/**
 * Only string and compound values can be read back here, and a missing or mismatched key gives a
 * default instead of throwing.
 */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public void putString(String key, String value) { tags.put(key, new StringTag(value)); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
}
