/*
 * Holds the name of the sending unit and the receiving player, both fixed when constructed.
 */
package com.sylevex.playingsanji.util;

import net.minecraft.world.entity.player.Player;

/**
 * 以某个单元（方块）的名义发给玩家的聊天消息
 */
public class UnitChatMessage {
    private final String unitName;
    private final Player player;

    public UnitChatMessage(String unitName, Player player) {
        this.unitName = unitName;
        this.player = player;
    }
}
