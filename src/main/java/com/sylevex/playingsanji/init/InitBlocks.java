/*
 * Holds the mod's block deferred register with its single poker table entry. init must get the mod
 * event bus, as the mod constructor does, before POKER_TABLE.get() can resolve.
 */
package com.sylevex.playingsanji.init;

import com.sylevex.playingsanji.block.BlockPokerTable;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 负责所有Block相关的注册和初始化
 */
public class InitBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "playingsanji");

    public static final RegistryObject<Block> POKER_TABLE =
            BLOCKS.register("poker_table", () -> new BlockPokerTable(BlockBehaviour.Properties.m_284310_()));

    /**
     * Attaches the register to the bus; the supplier above runs only when Forge fires block
     * registration.
     */
    public static void init(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
