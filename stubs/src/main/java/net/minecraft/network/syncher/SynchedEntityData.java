// Stand-in.
package net.minecraft.network.syncher;

import java.util.*;

import net.minecraft.network.*;

public class SynchedEntityData {
    private static int nextId;
    private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

    /**
     * One global counter for all owners, ignoring owner; the game numbers ids per class hierarchy.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) { return (T) values.get(accessor); }
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }

    // By accessor id and the serializer's registered id, as in the game.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void pack(FriendlyByteBuf buf) {
        values.forEach((accessor, value) -> {
            buf.writeByte(accessor.id());
            buf.writeInt(EntityDataSerializers.m_135052_(accessor.serializer()));
            ((EntityDataSerializer) accessor.serializer()).m_6856_(buf, value);
        });
        buf.writeByte(255);
    }

    public void unpack(FriendlyByteBuf buf) {
        for (int id = buf.readUnsignedByte(); id != 255; id = buf.readUnsignedByte()) {
            EntityDataSerializer<?> serializer = EntityDataSerializers.m_135048_(buf.readInt());
            values.put(new EntityDataAccessor<>(id, serializer), serializer.m_6709_(buf));
        }
    }
}
