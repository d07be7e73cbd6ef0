/*
 * Client-to-server message carrying one action string. The buffer constructor and encode mirror
 * each other: one string read, one written. handle queues the work onto the server's main thread.
 * The only action acted on is "flipinv", which flips the card stack held in the sender's main
 * hand.
 */
package com.sylevex.playingsanji.network;

import com.sylevex.playingsanji.item.ItemCardCovered;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * 包：客户端通知服务器卡牌交互
 */
public class PacketCardInteract {
    private final String action;

    public PacketCardInteract(String action) {
        this.action = action;
    }

    /**
     * Reads the string that encode wrote. Any change to one side must be made to the other.
     */
    public PacketCardInteract(FriendlyByteBuf buf) {
        this.action = buf.m_130277_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(action);
    }

    /**
     * 在服务器处理数据包
     */
    public static void handle(PacketCardInteract packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A missing sender means the packet came from no player connection, so nothing
            // happens.
            if (player == null) return;
            // 翻转服务器端主手的扑克牌
            ItemStack heldStack = player.m_21205_();
            // Any other action string, or a main hand that is not a card, is ignored. ItemCard
            // also matches because it extends ItemCardCovered.
            if ("flipinv".equals(packet.action) && heldStack.m_41720_() instanceof ItemCardCovered card) {
                card.flipCard(heldStack, player);
            }
        });
        // Marked handled at once; the flip itself runs later from the queued work.
        ctx.get().setPacketHandled(true);
    }
}
