/*
 * A shared parent for container block entities that ties saving, client syncing and location
 * lookup together. The tags this class builds are filled by m_183515_, and each incoming packet or
 * update tag is handed to m_142466_. Subclasses therefore only override those two methods to have
 * their fields synced.
 */
package com.sylevex.playingsanji.tileentity.base;

import com.sylevex.playingsanji.util.Location;
import com.sylevex.playingsanji.util.UnitChatMessage;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TileEntityBase extends BaseContainerBlockEntity {
    public TileEntityBase(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState blockState) {
        super(blockEntityType, pos, blockState);
    }

    /**
     * Returns the appropriate unit name based on a block
     * @param player One player interacting with the unit
     * @return The unit chat message
     */
    protected UnitChatMessage getUnitName(Player player) {
        // The text comes from the block found through getLocation, so it follows whatever block
        // currently sits at this position.
        return new UnitChatMessage(getLocation().getBlock().m_49954_().getString(), player);
    }

    public Location getLocation() {
        return new Location(this.f_58857_, this.f_58858_);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        this.m_142466_(pkt.m_131708_());
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        this.m_142466_(tag);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbtTagCompound = new CompoundTag();
        // A new empty tag is used, so the update tag carries only what m_183515_ and the subclass
        // overrides write into it.
        m_183515_(nbtTagCompound);
        return nbtTagCompound;
    }

    public CompoundTag getPersistentData() {
        // Forge's kept tag, filled with the same contents as the update tag.
        CompoundTag tag = super.getPersistentData();
        m_183515_(tag);
        return tag;
    }
}
