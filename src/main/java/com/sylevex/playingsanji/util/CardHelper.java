/*
 * Client-side card helpers: one draws an item stack at a point within a pose stack, and one turns
 * a card id into a text component keyed by that id.
 */
package com.sylevex.playingsanji.util;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CardHelper {
    public static final String[] CARD_SKIN_NAMES = {
            "card.skin.yellow"
    };

    // 简单版本 - 适合原版物品渲染
    public static void renderItem(ItemStack stack, Level level, double x, double y, double z, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The pose is opened here and closed at the end. This way the move to x, y, z and the 0.6
        // scale apply only to this item, and the caller's matrix comes back unchanged.
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        poseStack.m_85841_(0.6F, 0.6F, 0.6F);

        ItemRenderer renderer = Minecraft.m_91087_().m_91291_();
        BakedModel model = renderer.m_174264_(stack, level, null, 0);
        renderer.m_115143_(stack, ItemDisplayContext.GROUND, false, poseStack, buffer, packedLight, OverlayTexture.f_118083_, model);

        poseStack.m_85849_();
    }

    // 从指定ID获取卡牌名称
    public static MutableComponent getCardName(int id) {
        // Only ids 0 to 103 get their own key; for example, 7 gives playingsanji.card.custom.7.
        // Then 104 or any negative id falls back to the unknown-card key.
        if (id >= 0 && id < 104) {
            return Component.m_237115_("playingsanji.card.custom." + id);
        }
        return Component.m_237115_("playingsanji.card.unknown");
    }
}
