/*
 * Registers the mod's items on a deferred register attached to the mod bus by init. They are a
 * face-up card, a face-down card, a plain deck item with no behaviour of its own, and the block
 * item that places the poker table.
 */
package com.sylevex.playingsanji.init;

import com.sylevex.playingsanji.item.ItemCard;
import com.sylevex.playingsanji.item.ItemCardCovered;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 负责所有Item相关的注册和初始化
 */
public class InitItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "playingsanji");

    /**
     * Face-up and covered cards are separate items. ItemCardCovered.flipCard swaps a stack between
     * exactly these two entries, keeping count and tag.
     */
    public static final RegistryObject<Item> CARD = ITEMS.register("card", () -> new ItemCard(new Item.Properties()));
    public static final RegistryObject<Item> CARD_COVERED =
            ITEMS.register("card_covered", () -> new ItemCardCovered(new Item.Properties()));
    public static final RegistryObject<Item> CARD_DECK = ITEMS.register("card_deck", () -> new Item(new Item.Properties()));
    /**
     * The supplier reads InitBlocks.POKER_TABLE, which is filled by then because Forge registers
     * blocks before items.
     */
    public static final RegistryObject<Item> POKER_TABLE =
            ITEMS.register("poker_table", () -> new BlockItem(InitBlocks.POKER_TABLE.get(), new Item.Properties()));

    public static void init(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
