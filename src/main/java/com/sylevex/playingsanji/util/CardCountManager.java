/*
 * Keeps clients informed of how many card items each online player carries, working on the server
 * side only. A per-player tick counter limits the inventory scan to once every CHECK_INTERVAL
 * ticks. lastCardCounts holds the last value sent, so a sync goes out only when the total changes.
 * Login seeds both static UUID-keyed maps and sends counts both ways, a dimension change resends
 * them, and logout drops the player's entries.
 */
package com.sylevex.playingsanji.util;

import com.sylevex.playingsanji.init.InitItems;
import com.sylevex.playingsanji.network.ModNetworking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CardCountManager {
    // 存储每个玩家上一次的卡牌数量，防止重复发送
    private static final Map<UUID, Integer> lastCardCounts = new HashMap<>();

    // 存储每个玩家的tick计数器，避免频繁检查
    private static final Map<UUID, Integer> playerTickCounters = new HashMap<>();

    // 检查间隔（20 ticks = 1秒）
    private static final int CHECK_INTERVAL = 20;

    /**
     * 统计玩家物品栏中的所有卡片数量（包括快捷栏）
     */
    private static int countAllCards(ServerPlayer player) {
        // Items are counted, not stacks: a slot with 5 CARD and another with 3 CARD_COVERED give
        // 8.
        int totalCount = 0;

        // 遍历玩家所有背包槽位
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (isCardItem(stack)) {
                totalCount += stack.m_41613_();
            }
        }

        return totalCount;
    }

    /**
     * 检查是否是卡片物品
     */
    private static boolean isCardItem(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }

        return stack.m_41720_() == InitItems.CARD.get() ||
                stack.m_41720_() == InitItems.CARD_COVERED.get();
    }

    /**
     * 玩家tick事件处理
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // 只处理服务端和玩家结束时的事件
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer serverPlayer) {

            // 不处理客户端
            if (serverPlayer.m_9236_().f_46443_) {
                return;
            }

            UUID playerUUID = serverPlayer.m_20148_();

            // 更新tick计数器
            int currentTick = playerTickCounters.getOrDefault(playerUUID, 0) + 1;
            // Example: on ticks 1 to 19 the counter only rises. On tick 20 it reaches
            // CHECK_INTERVAL, goes back to 0 and the scan runs, so a change is noticed at most
            // about 20 ticks later.
            playerTickCounters.put(playerUUID, currentTick);

            // 达到检查间隔时重置计数器并检查
            if (currentTick >= CHECK_INTERVAL) {
                playerTickCounters.put(playerUUID, 0);

                // 统计当前卡牌数量
                int currentCount = countAllCards(serverPlayer);

                // 获取上一次的卡牌数量
                Integer lastCount = lastCardCounts.get(playerUUID);

                // 如果数量发生变化，同步到所有客户端
                if (lastCount == null || lastCount != currentCount) {
                    // 更新存储的数量
                    lastCardCounts.put(playerUUID, currentCount);

                    // 同步到所有相关玩家（包括自己和其他在线玩家）
                    System.out.println("服务器检测到手牌数量变化: " + serverPlayer.m_6302_() + " = " + currentCount);
                    // This is reached when no count was stored or the count differs. The null test
                    // comes first because comparing a null Integer with an int would unbox it and
                    // throw.
                    ModNetworking.syncCardCountToAllRelevant(currentCount, serverPlayer);
                }
            }
        }
    }

    /**
     * 玩家退出时清除缓存
     */
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            UUID playerUUID = serverPlayer.m_20148_();
            // Removing both entries stops the maps from growing with players who have left. A
            // returning player is seeded again on login.
            lastCardCounts.remove(playerUUID);
            playerTickCounters.remove(playerUUID);
        }
    }

    /**
     * 玩家加入时初始化并同步
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            UUID playerUUID = serverPlayer.m_20148_();

            // 初始化数据
            int currentCount = countAllCards(serverPlayer);
            // Seeding the cache with the count being sent means the first check after login sends
            // nothing unless the cards have changed.
            lastCardCounts.put(playerUUID, currentCount);
            playerTickCounters.put(playerUUID, 0);

            // 同步给新加入的玩家相关信息（自己和已在线的其他玩家）
            ModNetworking.syncCardCountToAllRelevant(currentCount, serverPlayer);
            // The joining player learns the other players' counts only here, because each of their
            // tick checks resends only when their own total changes.
            syncOtherPlayersCardCounts(serverPlayer);
        }
    }

    /**
     * 玩家切换维度时同步
     */
    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // 玩家切换维度时也重新同步所有其他玩家的卡牌数量
            syncOtherPlayersCardCounts(serverPlayer);
            // 当前玩家的数量也要重新同步
            int currentCount = countAllCards(serverPlayer);
            // The count is recomputed and sent without updating lastCardCounts, so the tick check
            // still compares against the value it last stored.
            ModNetworking.syncCardCountToAllRelevant(currentCount, serverPlayer);
        }
    }

    /**
     * 同步所有其他在线玩家的卡牌数量给目标玩家
     */
    private static void syncOtherPlayersCardCounts(ServerPlayer targetPlayer) {
        // Each other player is counted fresh rather than read from lastCardCounts, and the result
        // goes to targetPlayer alone. The UUID test skips the target itself.
        for (ServerPlayer onlinePlayer : targetPlayer.f_8924_.m_6846_().m_11314_()) {
            if (!onlinePlayer.m_20148_().equals(targetPlayer.m_20148_())) {
                // 统计其他玩家的卡牌数量
                int onlinePlayerCount = countAllCards(onlinePlayer);

                // 同步给目标玩家
                ModNetworking.syncCardCountToClient(onlinePlayerCount, onlinePlayer, targetPlayer);
            }
        }
    }
}
