/*
 * Face-down card item, and also the base of the face-up one. Both therefore share flipCard, which
 * swaps the main hand stack between the two registered card items.
 */
package com.sylevex.playingsanji.item;

import com.sylevex.playingsanji.init.InitItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 盖着的扑克牌
 */
public class ItemCardCovered extends Item {
    public ItemCardCovered(Properties properties) {
        super(properties);
    }

    // 翻转主手的扑克牌：盖着的翻成正面，正面的盖上；数量和NBT（牌ID、SkinID）不变
    public void flipCard(ItemStack stack, Player player) {
        // Compares with the registered instance, so ItemCard, though a subclass, takes the else
        // branch and is covered.
        Item flipped = this == InitItems.CARD_COVERED.get() ? InitItems.CARD.get() : InitItems.CARD_COVERED.get();
        ItemStack result = new ItemStack(flipped, stack.m_41613_());
        // The original stack is left as is; the new one replaces the main hand.
        result.m_41751_(stack.m_41783_());
        player.m_21008_(InteractionHand.MAIN_HAND, result);
    }
}
