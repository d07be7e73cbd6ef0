/*
 * Registers the mod's recipe serializers under the "playingsanji" namespace through a deferred
 * register. The "deck" entry builds CardDeckRecipe instances through a simple crafting serializer.
 * Entries only exist once init has attached the register to the mod event bus.
 */
package com.sylevex.playingsanji.init;

import com.sylevex.playingsanji.recipes.CardDeckRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 负责所有Recipe相关的注册和初始化
 */
public class InitRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "playingsanji");

    // --- Recipe: Card Deck ---
    public static final RegistryObject<RecipeSerializer<CardDeckRecipe>> DECK =
            RECIPES.register("deck", () -> new SimpleCraftingRecipeSerializer<>(CardDeckRecipe::new));

    /**
     * Call this once with the mod's own event bus. DECK cannot be resolved until the registry
     * event has run.
     */
    public static void init(IEventBus modEventBus) {
        RECIPES.register(modEventBus);
    }
}
