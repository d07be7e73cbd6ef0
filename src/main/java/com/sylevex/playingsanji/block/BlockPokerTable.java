/*
 * Block that carries a TileEntityPokerTable at each position it occupies. When a player places it,
 * it stores that player as owner on the block entity already created at that position. It also
 * switches rendering back to the block model.
 */
package com.sylevex.playingsanji.block;

import com.sylevex.playingsanji.init.InitTileEntities;
import com.sylevex.playingsanji.tileentity.TileEntityPokerTable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 扑克桌，记住放下它的玩家
 */
public class BlockPokerTable extends BaseEntityBlock {
    public BlockPokerTable(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Uses the registered type from InitTileEntities, so every table made here has the same
        // type the registry knows.
        return new TileEntityPokerTable(InitTileEntities.POKER_TABLE.get(), pos, state);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Super runs first. By the time placement is reported, the block entity already exists at
        // pos, so the lookup below finds it. A non-player placer, or a different block entity
        // there, leaves the table without an owner.
        super.m_6402_(level, pos, state, placer, stack);
        // 放下扑克桌的玩家成为桌主
        if (placer instanceof Player player && level.m_7702_(pos) instanceof TileEntityPokerTable table) {
            table.setOwner(player);
        }
    }

    // BaseEntityBlock 默认不渲染方块模型
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
