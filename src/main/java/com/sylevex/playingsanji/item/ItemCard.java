/*
 * Face-up card whose displayed name is looked up by CardHelper from the stack's damage value, so
 * each card ID shows its own name.
 */
package com.sylevex.playingsanji.item;

import com.sylevex.playingsanji.util.CardHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * 正面朝上的扑克牌，牌ID即其损伤值
 */
public class ItemCard extends ItemCardCovered {
    public ItemCard(Properties properties) {
        super(properties);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return CardHelper.getCardName(stack.m_41773_());
    }
}
