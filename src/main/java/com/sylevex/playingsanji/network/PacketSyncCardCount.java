/*
 * Carries one player's hand-card count to the client: the two-argument constructor builds it,
 * encode writes the UUID and then the count, the FriendlyByteBuf constructor reads them back in
 * that same order, and handle applies the value on the client thread by storing it in
 * ClientCardCountCache and printing a log line.
 */
package com.sylevex.playingsanji.network;

import com.sylevex.playingsanji.client.ClientCardCountCache;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * 包：从服务器同步手牌数量到客户端
 */
public class PacketSyncCardCount {
    private final UUID playerUUID;
    private final int cardCount;
    
    public PacketSyncCardCount(UUID playerUUID, int cardCount) {
        this.playerUUID = playerUUID;
        this.cardCount = cardCount;
    }
    
    /**
     * 从缓冲区读取数据包
     */
    public PacketSyncCardCount(FriendlyByteBuf buf) {
        // Reads must stay in the order encode writes them (UUID first, then the int), or the count
        // is read from the wrong bytes.
        this.playerUUID = buf.m_130259_();
        this.cardCount = buf.readInt();
    }
    
    /**
     * 将数据包写入缓冲区
     */
    public void encode(FriendlyByteBuf buf) {
        buf.m_130077_(playerUUID);
        buf.writeInt(cardCount);
    }
    
    /**
     * 在客户端处理数据包
     */
    public static void handle(PacketSyncCardCount packet, Supplier<NetworkEvent.Context> ctx) {
        // Queued so the cache is changed on the client's main thread, not on the network thread
        // that delivered the packet.
        ctx.get().enqueueWork(() -> {
            // 在客户端线程中更新本地缓存
            Minecraft mc = Minecraft.m_91087_();
            // With no f_91073_ the update is dropped, not deferred, so that count is lost until
            // another packet arrives.
            if (mc.f_91073_ == null) {
                return;
            }
            
            // 更新客户端缓存（无论是谁的手牌数量都更新）
            ClientCardCountCache.updateCardCount(packet.playerUUID, packet.cardCount);
            
        // 查找目标玩家用于日志记录
        Player targetPlayer = mc.f_91073_.m_46003_(packet.playerUUID);
        // A player missing from the lookup only changes the logged name; the cache was already
        // updated above.
        String playerName = targetPlayer != null ? targetPlayer.m_6302_() : "未知玩家";
        
        // 判断是同步自己的还是其他玩家的手牌数量
        boolean isSelf = mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(packet.playerUUID);
        String logType = isSelf ? "自己的" : "其他玩家的";
        
        System.out.println("同步" + logType + "手牌数量: " + playerName + " (" + packet.playerUUID + ") = " + packet.cardCount);
        });
        ctx.get().setPacketHandled(true);
    }
}
