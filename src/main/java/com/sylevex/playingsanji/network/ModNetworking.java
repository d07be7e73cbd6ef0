/*
 * Owns the mod's single channel and its two messages: card counts sent to clients, and card clicks
 * sent to the server. register must run, as common setup does, before anything is sent. The
 * helpers below wrap the sends.
 */
package com.sylevex.playingsanji.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * 负责模组的网络通道和数据包
 */
public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server each accept only the exact same version string, so peers with a different
     * value are refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("playingsanji", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Discriminators 0 and 1 must match on both sides, so reordering these lines changes the
        // wire IDs.
        CHANNEL.registerMessage(0, PacketSyncCardCount.class, PacketSyncCardCount::encode, PacketSyncCardCount::new,
                PacketSyncCardCount::handle);
        CHANNEL.registerMessage(1, PacketCardInteract.class, PacketCardInteract::encode, PacketCardInteract::new,
                PacketCardInteract::handle);
    }

    // 客户端：通知服务器卡牌交互
    public static void cardInteract(String action) {
        CHANNEL.sendToServer(new PacketCardInteract(action));
    }

    // 把玩家的手牌数量发给所有在线玩家（包括自己）
    public static void syncCardCountToAllRelevant(int cardCount, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), new PacketSyncCardCount(player.m_20148_(), cardCount));
    }

    // 把 aboutPlayer 的手牌数量只发给 target
    public static void syncCardCountToClient(int cardCount, ServerPlayer aboutPlayer, ServerPlayer target) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> target), new PacketSyncCardCount(aboutPlayer.m_20148_(), cardCount));
    }
}
