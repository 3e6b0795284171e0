// Stand-in for Minecraft 1.20.1's CompoundTag: named values, kept as JSON when saved.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    public final Map<String, Object> values;

    public CompoundTag() { this(new LinkedHashMap<>()); }
    public CompoundTag(Map<String, Object> values) { this.values = values; }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    /**
     * Only a stored true counts here; Minecraft reads any non-zero number as true.
     */
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }
}
