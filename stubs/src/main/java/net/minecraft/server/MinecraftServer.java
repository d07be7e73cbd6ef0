// Stand-in: the integrated server.
package net.minecraft.server;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;

public class MinecraftServer {
    /**
     * One level only, shared by all players.
     */
    public final Level level = new Level(false);
    private final PlayerList playerList = new PlayerList();

    public PlayerList m_6846_() { return playerList; }

    public void login(ServerPlayer player) {
        playerList.m_11314_().add(player);
        level.players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void logout(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        playerList.m_11314_().remove(player);
        level.players.remove(player);
    }

    /**
     * Posts each player's start and end ticks back to back, with no game update between.
     */
    public void tick() {
        for (ServerPlayer player : List.copyOf(playerList.m_11314_())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    // Host: /summon.
    public Entity summon(EntityType<?> type, CompoundTag tag, double x, double y, double z) {
        Entity entity = type.m_20615_(level);
        entity.m_20258_(tag);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }
}
