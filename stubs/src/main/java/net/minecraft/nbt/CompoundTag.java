// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    // Refuses null values, as the host's tags do.
    private final Map<String, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

    public void m_128344_(String key, byte value) { values.put(key, value); }
    /**
     * A number stored as another type reads as zero here; the game converts it.
     */
    public byte m_128445_(String key) { return values.get(key) instanceof Byte value ? value : 0; }
    public void m_128382_(String key, byte[] value) { values.put(key, value); }
    public byte[] m_128463_(String key) { return values.get(key) instanceof byte[] value ? value : new byte[0]; }
    public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public float m_128457_(String key) { return values.get(key) instanceof Float value ? value : 0; }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public UUID m_128342_(String key) { return (UUID) Objects.requireNonNull(values.get(key)); }
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
    public boolean m_128441_(String key) { return values.containsKey(key); }

    /**
     * Shallow: byte arrays stay shared, unlike the game's deep copy.
     */
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
}
