/*
 * Crafting recipe for a card deck: matches accepts a grid where every slot except index 4 holds
 * Items.f_42516_ and slot 4 holds one of four items, and assemble turns that centre item into the
 * deck's SkinID tag. The overrides m_5818_ and m_5874_ just forward to matches and assemble, and
 * m_8004_ limits the recipe to grids of at least nine slots.
 */
package com.sylevex.playingsanji.recipes;

import com.sylevex.playingsanji.init.InitItems;
import com.sylevex.playingsanji.init.InitRecipes;
import com.sylevex.playingsanji.util.ItemHelper;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class CardDeckRecipe extends CustomRecipe {
    public CardDeckRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    public boolean matches(CraftingContainer container, Level level) {
        // Starts true and is only ever cleared, so the loop scans every slot instead of stopping
        // at the first mismatch; any single wrong slot is enough to fail.
        boolean matches = true;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stackInSlot = container.m_8020_(i);
            if (i != 4 && stackInSlot.m_41720_() != Items.f_42516_)
                matches = false;
        }
        // Slot 4 is accepted only when it holds f_42494_, f_42497_, f_42498_ or f_42489_.
        ItemStack middleSlot = container.m_8020_(4);
        if (middleSlot.m_41720_() != Items.f_42494_ && middleSlot.m_41720_() != Items.f_42497_
                && middleSlot.m_41720_() != Items.f_42498_ && middleSlot.m_41720_() != Items.f_42489_)
            matches = false;
        return matches;
    }

    public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
        ItemStack result = new ItemStack(InitItems.CARD_DECK.get());
        CompoundTag nbt = ItemHelper.getNBT(result);
        ItemStack middleSlot = container.m_8020_(4);
        // The centre item picks the skin: f_42497_ gives 1, f_42498_ gives 2, f_42489_ gives 3;
        // f_42494_ also passes matches but writes no SkinID tag at all.
        if (middleSlot.m_41720_() == Items.f_42497_) {
            nbt.m_128344_("SkinID", (byte) 1);
        } else if (middleSlot.m_41720_() == Items.f_42498_) {
            nbt.m_128344_("SkinID", (byte) 2);
        } else if (middleSlot.m_41720_() == Items.f_42489_) {
            nbt.m_128344_("SkinID", (byte) 3);
        }
        return result;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Needs at least nine slots, which keeps index 4 in range for matches and assemble; for
        // example a 2x2 grid gives 4 and is refused, a 3x3 grid gives 9 and is allowed.
        return width * height >= 9;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return InitRecipes.DECK.get();
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) {
        return assemble(container, access);
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        return matches(container, level);
    }
}
