/*
 * Registers the poker table block entity type on a deferred register attached to the mod bus by
 * init. The type is valid only on the poker table block.
 */
package com.sylevex.playingsanji.init;

import com.sylevex.playingsanji.tileentity.TileEntityPokerTable;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 负责所有TileEntity相关的注册和初始化
 */
public class InitTileEntities {
    public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "playingsanji");

    /**
     * The factory lambda refers back to POKER_TABLE itself. That works because it runs only when a
     * table block entity is created, after this type is registered.
     */
    public static final RegistryObject<BlockEntityType<TileEntityPokerTable>> POKER_TABLE = TILE_ENTITIES.register("poker_table",
            () -> BlockEntityType.Builder.m_155273_((pos, state) -> new TileEntityPokerTable(InitTileEntities.POKER_TABLE.get(), pos, state),
                    InitBlocks.POKER_TABLE.get()).m_58966_(null));

    public static void init(IEventBus modEventBus) {
        TILE_ENTITIES.register(modEventBus);
    }
}
