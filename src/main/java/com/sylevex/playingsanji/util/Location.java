/*
 * Pairs a level with a block position. getBlock looks up the block at that position on every call,
 * so it reflects later changes in the level.
 */
package com.sylevex.playingsanji.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * 世界里的一个方块位置
 */
public class Location {
    private final Level level;
    private final BlockPos pos;

    public Location(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Block getBlock() {
        return level.m_8055_(pos).m_60734_();
    }
}
