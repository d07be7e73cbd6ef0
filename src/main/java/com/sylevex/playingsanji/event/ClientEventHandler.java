/*
 * Empties the client-side hand-card count cache at both logout and login, so counts from one
 * server connection do not carry over to the next. The class is subscribed to the client event bus
 * through its annotation, which is why both handlers are static.
 */
package com.sylevex.playingsanji.event;

import com.sylevex.playingsanji.client.ClientCardCountCache;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onClientDisconnect(ClientPlayerNetworkEvent.LoggingOut event) {
        // 清理所有卡牌数量缓存
        ClientCardCountCache.clear();
        System.out.println("清理手牌数量缓存");
    }

    @SubscribeEvent
    public static void onClientConnect(ClientPlayerNetworkEvent.LoggingIn event) {
        // 确保每次连接时缓存为空
        ClientCardCountCache.clear();
        System.out.println("初始化手牌数量缓存");
    }
}
