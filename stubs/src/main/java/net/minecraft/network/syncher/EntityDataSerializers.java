// Stand-in.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;

public class EntityDataSerializers {
    /**
     * Ids follow this class's registration order, so they differ from the game's.
     */
    private static final List<EntityDataSerializer<?>> SERIALIZERS = new ArrayList<>();
    public static final EntityDataSerializer<Byte> f_135027_ = of((buf, value) -> buf.writeByte(value), FriendlyByteBuf::readByte);
    public static final EntityDataSerializer<Float> f_135029_ = of(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
    public static final EntityDataSerializer<Boolean> f_135035_ = of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);

    private static <T> EntityDataSerializer<T> of(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        EntityDataSerializer<T> serializer = new EntityDataSerializer<>() {
            public void m_6856_(FriendlyByteBuf buf, T value) { writer.accept(buf, value); }
            public T m_6709_(FriendlyByteBuf buf) { return reader.apply(buf); }
            public T m_7020_(T value) { return value; }
        };
        m_135050_(serializer);
        return serializer;
    }

    public static void m_135050_(EntityDataSerializer<?> serializer) { SERIALIZERS.add(serializer); }
    /**
     * An unknown id throws here; the game returns null.
     */
    public static EntityDataSerializer<?> m_135048_(int id) { return SERIALIZERS.get(id); }
    public static int m_135052_(EntityDataSerializer<?> serializer) { return SERIALIZERS.indexOf(serializer); }
}
