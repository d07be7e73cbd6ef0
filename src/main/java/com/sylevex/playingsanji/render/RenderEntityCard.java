/*
 * Draws a card entity as a solid white box whose height grows with the entity's stack amount, with
 * a card item placed on top of it. m_7392_ rotates and scales the pose, sizes the box from
 * getStackAmount, draws it with renderBarrier and then hands an item stack to
 * CardHelper.renderItem at the box's height. The stack comes from getCachedCardStack, which keeps
 * two ItemStacks per renderer instance and rewrites one in place whenever the entity's cover
 * state, skin ID or top stack ID differs from the last values seen. Those last values belong to
 * whichever entity was drawn most recently, so alternating between differing cards refreshes the
 * stacks on each switch.
 */
package com.sylevex.playingsanji.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.sylevex.playingsanji.entity.EntityCard;
import com.sylevex.playingsanji.init.InitItems;
import com.sylevex.playingsanji.util.CardHelper;
import com.sylevex.playingsanji.util.ItemHelper;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RenderEntityCard extends EntityRenderer<EntityCard> {
    /**
     * Created once in the constructor and reused for every card this renderer draws; they are
     * mutated in place and never reassigned afterwards.
     */
    private ItemStack cachedCard;
    private ItemStack cachedCoveredCard;
    /**
     * Remember the state last written into the stacks; both IDs start at -1, so the first card
     * triggers a rewrite unless it is uncovered and its skin ID and top stack ID are both -1.
     */
    private byte lastSkinID = -1;
    private int lastTopStackID = -1;
    private boolean lastCoverState = false;
    /**
     * Used as the box's texture and also reported as the entity texture by m_5478_.
     */
    private static final ResourceLocation WHITE_TEXTURE = new ResourceLocation("textures/block/white_wool.png");

    public RenderEntityCard(EntityRendererProvider.Context context) {
        super(context);
        initializeCachedItems();
    }

    /**
     * getCachedCardStack returns cachedCoveredCard while the entity reports isCover() and
     * cachedCard otherwise.
     */
    private void initializeCachedItems() {
        cachedCard = new ItemStack(InitItems.CARD.get());
        cachedCoveredCard = new ItemStack(InitItems.CARD_COVERED.get());
    }

    private ItemStack getCachedCardStack(EntityCard entity) {
        boolean currentCoverState = entity.isCover();
        byte currentSkinID = entity.getSkinID();
        int currentTopStackID = entity.getTopStackID();
        
        // A change in any one of the three values is enough to trigger a rewrite.
        boolean needsUpdate = lastSkinID != currentSkinID ||
                            lastTopStackID != currentTopStackID ||
                            lastCoverState != currentCoverState;

        if (needsUpdate) {
            // Only the stack about to be returned is written: the covered stack gets the skin ID
            // as its SkinID tag, the other gets the top stack ID through m_41721_. The inactive
            // stack can go stale, but a cover flip itself counts as a change, so the stack that
            // becomes active is rewritten before it is returned; e.g. uncovered with top ID 5
            // writes 5 into cachedCard, then switching to covered with skin 2 writes SkinID 2 into
            // cachedCoveredCard.
            if (currentCoverState) {
                ItemHelper.getNBT(cachedCoveredCard).m_128344_("SkinID", currentSkinID);
            } else {
                cachedCard.m_41721_(currentTopStackID);
            }
            
            // All three are recorded together even though only one stack was written; the
            // cover-flip rule above is what keeps the returned stack current.
            lastSkinID = currentSkinID;
            lastTopStackID = currentTopStackID;
            lastCoverState = currentCoverState;
        }

        return currentCoverState ? cachedCoveredCard : cachedCard;
    }

    /**
     * Render a solid white box under the card, as tall as the card stack
     */
    private void renderBarrier(PoseStack poseStack, MultiBufferSource buffer, float height, int packedLight) {
        // The pose is read once here, so every vertex carries the rotation and 1.5 scale that
        // m_7392_ pushed before calling this method.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(WHITE_TEXTURE));
        PoseStack.Pose pose = poseStack.m_85850_();
        
        float width = 0.6755f;
        float depth = 0.9f;
        // Footprint in pose units: 0.6755 wide in x and 0.9 deep in z, shifted off centre by
        // +0.0378 and +0.15, so x runs from -0.29995 to 0.37555 and z from -0.3 to 0.6.
        float xOffset = -width / 2.0f + 0.0378f;
        float zOffset = -depth / 2.0f + 0.15f;
        // Every vertex below uses opaque white, OverlayTexture.f_118083_ and packedLight; UVs are
        // only 0 or 1, so the whole texture is stretched across each face whatever its size.
        float red = 1.0f, green = 1.0f, blue = 1.0f, alpha = 1.0f;
        
        // Extra height so the box reaches the underside of the rendered card
        float topOffset = 0.0183f;
        
        // North face vertices
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, -1)
            .m_5752_();
        // The four corners of each face are emitted in order around its rectangle; reordering them
        // within a face would make its edges cross.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, -1)
            .m_5752_();
        // The lower edge of every side face sits at y = 0, so only the top of the box moves with
        // height.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, -1)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, -1)
            .m_5752_();
        
        // South face vertices
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, 1)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, 1)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, 1)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 0, 1)
            .m_5752_();
        
        // West face vertices
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), -1, 0, 0)
            .m_5752_();
        // West and east faces lie at x = xOffset and x = xOffset + width, with normals -1 and +1
        // along x.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), -1, 0, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), -1, 0, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), -1, 0, 0)
            .m_5752_();
        
        // East face vertices
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 1, 0, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 1, 0, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 1, 0, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 1, 0, 0)
            .m_5752_();
        
        // Top face vertices
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 1, 0)
            .m_5752_();
        // Top face sits at height + topOffset, the same y as the upper edges of the four side
        // faces, so the box has no gap at the top.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 1, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 1, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, 1, 0)
            .m_5752_();
        
        // Bottom face vertices
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, -1, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(0.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, -1, 0)
            .m_5752_();
        // Bottom face closes the box at y = 0 with normal (0, -1, 0); with the five faces above
        // that makes 24 vertices, four per face.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 0.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, -1, 0)
            .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset + depth)
            .m_85950_(red, green, blue, alpha)
            .m_7421_(1.0f, 1.0f)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(pose.m_252943_(), 0, -1, 0)
            .m_5752_();
    }

    @Override
    public void m_7392_(EntityCard entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The base renderer runs first, before this method pushes its own pose.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
        ItemStack card = getCachedCardStack(entity);

        // Pushed here and popped at the end so the rotation and scale apply only to the box and
        // card, not to anything rendered afterwards.
        poseStack.m_85836_();
        // Turns the card about Axis.f_252436_ by 180 minus entity.getRotation().
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-entity.getRotation() + 180));
        // The uniform 1.5 scale applies to both the box and the card, so after scaling the box
        // footprint is about 1.013 by 1.35.
        poseStack.m_85841_(1.5f, 1.5f, 1.5f);
        // 0.003 per stacked card plus two extra steps, so the box is never flat: 0 cards gives
        // 0.006 and 10 gives 0.036, or 0.009 and 0.054 after the 1.5 scale; computed in double and
        // narrowed to float.
        float barrierHeight = (float)((entity.getStackAmount() + 2) * 0.003);
        renderBarrier(poseStack, buffer, barrierHeight, packedLight);
        // The item is placed at barrierHeight in the same rotated and scaled pose, while the box
        // top sits 0.0183 above that value.
        CardHelper.renderItem(card, entity.m_9236_(), 0, barrierHeight, 0, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(EntityCard entity) {
        return WHITE_TEXTURE;
    }
}
