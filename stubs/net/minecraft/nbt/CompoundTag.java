// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Object> {
    public boolean m_128425_(String key, int type) { // contains; type 9 is a list
        // Other types only test the key, while Minecraft also checks the type.
        return type == 9 ? get(key) instanceof ListTag : containsKey(key);
    }

    public Object m_128365_(String key, Object value) { return put(key, value); }
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128405_(String key, int value) { put(key, value); }

    public ListTag m_128437_(String key, int elementType) {
        return get(key) instanceof ListTag list ? list : new ListTag();
    }
}
