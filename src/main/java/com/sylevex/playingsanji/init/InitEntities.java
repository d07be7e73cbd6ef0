/*
 * Registers the card entity type through a deferred register that init attaches to the mod event
 * bus. The builder gets EntityCard's constructor as factory and the MISC category.
 */
package com.sylevex.playingsanji.init;

import com.sylevex.playingsanji.entity.EntityCard;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 负责所有Entity相关的注册和初始化
 */
public class InitEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "playingsanji");

    /**
     * The supplier runs at registry time, and m_20712_ with "card" builds the type under that
     * name.
     */
    public static final RegistryObject<EntityType<EntityCard>> CARD =
            ENTITIES.register("card", () -> EntityType.Builder.<EntityCard>m_20704_(EntityCard::new, MobCategory.MISC).m_20712_("card"));

    public static void init(IEventBus modEventBus) {
        ENTITIES.register(modEventBus);
    }
}
