/*
 * Mod entry point. The constructor hands the mod event bus to each deferred register, so blocks,
 * items, block entity types, entity types and recipes get registered. It then subscribes this
 * object to the same bus so the three lifecycle handlers below run. Common setup registers the
 * card pile's data serializer and the network messages. Client setup adds the card click and card
 * count listeners to the Forge bus, and renderer registration binds the card entity type to its
 * renderer.
 */
package com.sylevex.playingsanji;

import com.sylevex.playingsanji.client.render.CardCountRenderer;
import com.sylevex.playingsanji.entity.data.PCDataSerializers;
import com.sylevex.playingsanji.event.CardInteractEvent;
import com.sylevex.playingsanji.init.InitBlocks;
import com.sylevex.playingsanji.init.InitEntities;
import com.sylevex.playingsanji.init.InitItems;
import com.sylevex.playingsanji.init.InitRecipes;
import com.sylevex.playingsanji.init.InitTileEntities;
import com.sylevex.playingsanji.network.ModNetworking;
import com.sylevex.playingsanji.render.RenderEntityCard;

import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("playingsanji")
public class PlayingSanji {
    public PlayingSanji() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        InitBlocks.init(modEventBus);
        InitItems.init(modEventBus);
        InitTileEntities.init(modEventBus);
        InitEntities.init(modEventBus);
        InitRecipes.init(modEventBus);
        // Registering the object rather than the class is what subscribes the non-static handlers
        // below.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        // 未注册的序列化器无法同步实体数据
        EntityDataSerializers.m_135050_(PCDataSerializers.STACK);
        ModNetworking.register();
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new CardInteractEvent());
        // A class handed to the bus has its static handlers subscribed, while CardInteractEvent is
        // registered as an instance. Both go on only during client setup, so a dedicated server
        // never gets these listeners.
        MinecraftForge.EVENT_BUS.register(CardCountRenderer.class);
    }

    @SubscribeEvent
    public void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(InitEntities.CARD.get(), RenderEntityCard::new);
    }
}
