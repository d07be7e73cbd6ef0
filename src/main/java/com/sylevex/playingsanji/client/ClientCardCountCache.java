/*
 * Keeps a card count per player UUID in one static concurrent map that every caller shares, so
 * writes and reads need no extra locking. Counts are set with updateCardCount and dropped with
 * removePlayer or clear, and lookups for unknown players fall back to zero.
 */
package com.sylevex.playingsanji.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ClientCardCountCache {
    private static final Map<UUID, Integer> CARD_COUNT_CACHE = new ConcurrentHashMap<>();

    public static void updateCardCount(UUID playerUUID, int cardCount) {
        CARD_COUNT_CACHE.put(playerUUID, cardCount);
    }

    public static int getCardCount(UUID playerUUID) {
        // A player never updated, or already removed, reads as 0, so 0 stands for both no cards
        // and no entry.
        return CARD_COUNT_CACHE.getOrDefault(playerUUID, 0);
    }

    public static int getCurrentPlayerCardCount() {
        // When f_91074_ is null there is no UUID to look up, so 0 is returned directly.
        if (Minecraft.m_91087_().f_91074_ == null) return 0;
        return getCardCount(Minecraft.m_91087_().f_91074_.m_20148_());
    }

    public static int getPlayerCardCount(Player player) {
        if (player == null) return 0;
        return getCardCount(player.m_20148_());
    }

    public static void removePlayer(UUID playerUUID) {
        CARD_COUNT_CACHE.remove(playerUUID);
    }

    public static void clear() {
        CARD_COUNT_CACHE.clear();
    }
}
