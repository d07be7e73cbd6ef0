/*
 * A block entity for a poker table that records which player owns it and keeps that owner across
 * saves and client updates. setOwner captures the player's UUID and name text. m_183515_ writes
 * both under OwnerID and OwnerName before the parent adds its data, and m_142466_ reads them back
 * from the same keys. TileEntityBase sends update tags and packets through these two methods, so
 * the owner reaches clients by the same path as the saved data.
 */
package com.sylevex.playingsanji.tileentity;

import com.sylevex.playingsanji.tileentity.base.TileEntityBase;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityPokerTable extends TileEntityBase {
    private UUID ownerID;
    private String ownerName;

    public TileEntityPokerTable(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState blockState) {
        super(blockEntityType, pos, blockState);
    }

    public void setOwner(Player player) {
        // Both values are copied at the time of the call and nothing ties them to the live player
        // afterwards. A second call replaces the first owner.
        this.ownerID = player.m_20148_();
        this.ownerName = player.m_5446_().getString();
    }

    public UUID getOwnerID() {
        return ownerID;
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        // The key is checked before the UUID is read, so a tag written while no owner was set
        // leaves ownerID as it was.
        if (compound.m_128403_("OwnerID")) ownerID = compound.m_128342_("OwnerID");
        ownerName = compound.m_128461_("OwnerName");
        super.m_142466_(compound);
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        // Owner fields, once set, go into the tag first, then the parent adds its data to the same tag.
        if (this.ownerID != null) {
            compound.m_128362_("OwnerID", this.ownerID);
            compound.m_128359_("OwnerName", this.ownerName);
        }
        super.m_183515_(compound);
    }

    @Override
    protected Component m_6820_() {
        return null;
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        return null;
    }

    @Override
    public int m_6643_() {
        return 0;
    }

    @Override
    public boolean m_7983_() {
        return false;
    }

    @Override
    public ItemStack m_8020_(int pIndex) {
        return null;
    }

    @Override
    public ItemStack m_7407_(int pIndex, int pCount) {
        return null;
    }

    @Override
    public ItemStack m_8016_(int pIndex) {
        return null;
    }

    @Override
    public void m_6836_(int pIndex, ItemStack pStack) {

    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        return false;
    }

    @Override
    public void m_6211_() {

    }
}
