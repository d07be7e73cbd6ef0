/*
 * Entity for a pile of cards lying in the world. All its state lives in synced entity data, so the
 * client copy sees the same card IDs, skin, face-down flag and rotation as the server. The slots
 * get defaults during construction, are filled from NBT on load and written back on save. The
 * spawn packet comes from Forge so the client rebuilds this modded type. The getters read straight
 * from the synced data.
 */
package com.sylevex.playingsanji.entity;

import com.sylevex.playingsanji.entity.data.PCDataSerializers;
import com.sylevex.playingsanji.util.ArrayHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * 放在世界里的一叠扑克牌
 */
public class EntityCard extends Entity {
    // 这叠牌的牌ID，最后一张在最上面
    private static final EntityDataAccessor<Byte[]> STACK = SynchedEntityData.m_135353_(EntityCard.class, PCDataSerializers.STACK);
    private static final EntityDataAccessor<Byte> SKIN_ID = SynchedEntityData.m_135353_(EntityCard.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Boolean> COVER = SynchedEntityData.m_135353_(EntityCard.class, EntityDataSerializers.f_135035_);
    /**
     * Turn of the pile, kept apart from the entity's own yaw; it is saved under CardRotation.
     */
    private static final EntityDataAccessor<Float> ROTATION = SynchedEntityData.m_135353_(EntityCard.class, EntityDataSerializers.f_135029_);

    public EntityCard(EntityType<? extends EntityCard> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        // These defaults are defined while Entity's constructor runs, so every getter has a value
        // before any load. An empty array means an empty pile, and a new pile starts face down.
        this.f_19804_.m_135372_(STACK, new Byte[0]);
        this.f_19804_.m_135372_(SKIN_ID, (byte) 0);
        this.f_19804_.m_135372_(COVER, true);
        this.f_19804_.m_135372_(ROTATION, 0.0F);
    }

    public int getStackAmount() {
        return this.f_19804_.m_135370_(STACK).length;
    }

    public int getTopStackID() {
        Byte[] stack = this.f_19804_.m_135370_(STACK);
        // An empty pile gives -1, otherwise the last entry. For example, a stack of {12, 40, 7}
        // gives 7.
        return stack.length == 0 ? -1 : stack[stack.length - 1];
    }

    public byte getSkinID() {
        return this.f_19804_.m_135370_(SKIN_ID);
    }

    public boolean isCover() {
        return this.f_19804_.m_135370_(COVER);
    }

    public float getRotation() {
        return this.f_19804_.m_135370_(ROTATION);
    }

    // Entity 已经写了 "Rotation"，这里用自己的键
    @Override
    protected void m_7378_(CompoundTag compound) {
        // A missing CardStack reads as an empty array and so an empty pile. Missing SkinID, Cover
        // and CardRotation read as 0, false and 0.0. A tag without Cover therefore loads face up,
        // unlike the true default.
        this.f_19804_.m_135381_(STACK, ArrayHelper.toObject(compound.m_128463_("CardStack")));
        this.f_19804_.m_135381_(SKIN_ID, compound.m_128445_("SkinID"));
        this.f_19804_.m_135381_(COVER, compound.m_128471_("Cover"));
        this.f_19804_.m_135381_(ROTATION, compound.m_128457_("CardRotation"));
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        // The boxed array is unboxed for NBT, and loading boxes it back, so the order and the top
        // card survive a save.
        compound.m_128382_("CardStack", ArrayHelper.toPrimitive(this.f_19804_.m_135370_(STACK)));
        compound.m_128344_("SkinID", getSkinID());
        compound.m_128379_("Cover", isCover());
        compound.m_128350_("CardRotation", getRotation());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet carries the entity's registered type, so the client can
        // construct this modded entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
