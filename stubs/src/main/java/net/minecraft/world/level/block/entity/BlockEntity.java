// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final CompoundTag persistentData = new CompoundTag();

    /**
     * Type and state are dropped, unlike Minecraft, which keeps both.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; }
    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}
    public Packet<ClientGamePacketListener> m_58483_() { return null; }
    public CompoundTag m_5995_() { return new CompoundTag(); }
    public void m_142339_(Level level) { f_58857_ = level; }
    public CompoundTag getPersistentData() { return persistentData; }

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /**
     * No null check on the packet's tag, unlike Forge, which loads only a tag that is not null.
     */
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) { m_142466_(pkt.m_131708_()); }
    public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }
}
