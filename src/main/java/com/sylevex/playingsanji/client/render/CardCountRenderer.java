/*
 * Draws a centred row of CARD_SYMBOL glyphs above each rendered player whose cached card count is
 * positive, reading the count from ClientCardCountCache on every RenderPlayerEvent.Post. At most
 * MAX_DISPLAY_COUNT glyphs are drawn, and any surplus appears as a yellow "+n" label after them.
 * Each m_85836_ call is matched by an m_85849_ call, so the event's pose stack is handed back as
 * it was received.
 */
package com.sylevex.playingsanji.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.sylevex.playingsanji.client.ClientCardCountCache;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class CardCountRenderer {

    private static final float VERTICAL_OFFSET = 0.8F;
    private static final float SCALE = 0.018F;
    private static final float SPACING = 8.0F;
    private static final String CARD_SYMBOL = "\u570b";
    private static final int MAX_DISPLAY_COUNT = 10;

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Post event) {
        Player player = event.getEntity();


        int cardCount = ClientCardCountCache.getPlayerCardCount(player);

        // Zero, negative counts, unknown players and a null player (all reading 0 or less) skip
        // drawing entirely.
        if (cardCount > 0) {
            // With 13 cards, displayCount is 10 and actualCount stays 13, giving ten glyphs and a
            // "+3" label.
            int displayCount = Math.min(cardCount, MAX_DISPLAY_COUNT);
            renderCardCountAboveHead(player, displayCount, cardCount, event.getPoseStack(),
                    event.getMultiBufferSource(), event.getPackedLight());
        }
    }

    private static void renderCardCountAboveHead(Player player, int displayCount, int actualCount,
                                                 PoseStack poseStack, MultiBufferSource bufferSource,
                                                 int packedLight) {
        poseStack.m_85836_();

        float yOffset = player.m_20206_() + VERTICAL_OFFSET;
        poseStack.m_252880_(0.0F, yOffset, 0.0F);
        poseStack.m_252781_(Minecraft.m_91087_().m_91290_().m_253208_());

        // Negating X and Y while keeping Z positive flips two axes and shrinks one font unit to
        // SCALE.
        poseStack.m_85841_(-SCALE, -SCALE, SCALE);

        Font font = Minecraft.m_91087_().f_91062_;
        // Width covers glyph centres only: for 10 glyphs it is 9 × 8 = 72, so startX is -36 and
        // the centres run from -36 to 36, symmetric about zero.
        float totalWidth = (displayCount - 1) * SPACING;
        float startX = -totalWidth / 2.0F;

        for (int i = 0; i < displayCount; i++) {
            poseStack.m_85836_();

            poseStack.m_252880_(startX + i * SPACING, 0.0F, 0.0F);

            // Shifting left by half the text width puts the glyph's centre, not its left edge, on
            // the slot position.
            float textWidth = font.m_92895_(CARD_SYMBOL);
            float textX = -textWidth / 2.0F;

            font.m_271703_(CARD_SYMBOL, textX, 0, 0xFFFFFF, false,
                    poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, packedLight);

            // Restoring after each glyph keeps the slot translations from adding up, since each
            // offset is measured from the row origin.
            poseStack.m_85849_();
        }

        if (actualCount > MAX_DISPLAY_COUNT) {
            poseStack.m_85836_();

            // The label sits one SPACING past the last glyph plus 4 more; with 10 glyphs that is
            // -36 + 80 + 4 = 48.
            poseStack.m_252880_(startX + displayCount * SPACING + 4.0F, 0.0F, 0.0F);

            String plusText = "+" + (actualCount - MAX_DISPLAY_COUNT);
            float textWidth = font.m_92895_(plusText);
            float textX = -textWidth / 2.0F;

            font.m_271703_(plusText, textX, 0, 0xFFFF00, false,
                    poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, packedLight);

            poseStack.m_85849_();
        }

        // Balances the m_85836_ call at the start, so the vertical offset and scale do not leak
        // into later rendering.
        poseStack.m_85849_();
    }
}
