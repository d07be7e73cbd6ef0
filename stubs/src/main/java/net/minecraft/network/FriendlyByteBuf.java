// Stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

import java.nio.charset.*;
import java.util.*;

public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }

    public FriendlyByteBuf m_130077_(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID m_130259_() { return new UUID(readLong(), readLong()); }

    /**
     * Length is a fixed four-byte int here; the game writes a VarInt.
     */
    public FriendlyByteBuf m_130087_(byte[] array) {
        writeInt(array.length);
        writeBytes(array);
        return this;
    }

    public byte[] m_130052_() {
        byte[] array = new byte[readInt()];
        readBytes(array);
        return array;
    }

    public FriendlyByteBuf m_130070_(String string) { return m_130087_(string.getBytes(StandardCharsets.UTF_8)); }
    public String m_130277_() { return new String(m_130052_(), StandardCharsets.UTF_8); }
}
