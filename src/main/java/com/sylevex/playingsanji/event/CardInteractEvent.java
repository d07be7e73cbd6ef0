/*
 * Handles card clicks on the client. When the left mouse button is pressed with no screen open and
 * a covered card in the main hand, the card is flipped locally and the "flipinv" interaction is
 * sent to the server. The input is then cancelled so the click has no other effect. The handler is
 * an instance method, so an instance of this class must be registered on the event bus.
 */
package com.sylevex.playingsanji.event;

import com.sylevex.playingsanji.item.ItemCardCovered;
import com.sylevex.playingsanji.network.ModNetworking;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 负责处理卡牌的交互事件，例如：鼠标左击翻牌
 */
public class CardInteractEvent {

    // 鼠标左击翻牌
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onLeftClick(InputEvent.MouseButton event) {
        Minecraft mc = Minecraft.m_91087_();

        // 确保没有打开界面
        if (mc.f_91080_ != null) return;

        // 仅响应左键按下事件（action=1）
        if (event.getAction() != 1 || event.getButton() != 0) return;

        Player player = mc.f_91074_;
        // Both checked values must be non-null, since the player is dereferenced right below.
        if (mc.f_91073_ == null || player == null) return;

        // 检查主手物品是否为扑克牌
        ItemStack heldStack = player.m_21205_();
        // Only the main hand is checked. A card held in the offhand is ignored, and the click
        // passes through unchanged.
        if (heldStack.m_41720_() instanceof ItemCardCovered card) {
            // 翻转扑克牌
            card.flipCard(heldStack, player);
            // 通知服务器
            ModNetworking.cardInteract("flipinv");
            event.setCanceled(true); // 阻止继续操作
        }
    }
}
