/*
 * Defines an entity data serializer for boxed Byte arrays. On write, the array is turned into a
 * primitive byte array for the buffer, and on read, the buffer's primitive array is boxed back.
 */
package com.sylevex.playingsanji.entity.data;

import com.sylevex.playingsanji.util.ArrayHelper;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;

public class PCDataSerializers {
    /**
     * Shared static instance. Every conversion between Byte[] and byte[] goes through ArrayHelper,
     * both on the way into the buffer and on the way out.
     */
    public static final EntityDataSerializer<Byte[]> STACK = new EntityDataSerializer<Byte[]>() {
        @Override
        public void m_6856_(FriendlyByteBuf friendlyByteBuf, Byte[] bytes) {
            friendlyByteBuf.m_130087_(ArrayHelper.toPrimitive(bytes));
        }

        @Override
        public Byte[] m_6709_(FriendlyByteBuf friendlyByteBuf) {
            return ArrayHelper.toObject(friendlyByteBuf.m_130052_());
        }

        @Override
        public Byte[] m_7020_(Byte[] bytes) {
            return ArrayHelper.clone(bytes);
        }
    };
}
