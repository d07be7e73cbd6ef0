// Stand-in: the one client in this process.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.network.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public Level f_91073_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private MinecraftServer singleplayerServer;

    public static Minecraft m_91087_() { return INSTANCE; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public MinecraftServer m_91092_() { return singleplayerServer; }

    // Host: joins as this player; the client keeps its own copy of each player.
    public void join(ServerPlayer player) {
        singleplayerServer = player.f_8924_;
        f_91073_ = new Level(true);
        for (ServerPlayer other : singleplayerServer.m_6846_().m_11314_()) copy(other);
        // Unlike a real client, which gets players over the network, copies are taken straight
        // from the server objects, with item stacks duplicated.
        f_91074_ = copy(player);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        singleplayerServer.login(player);
    }

    private Player copy(Player player) {
        Player copy = new Player(f_91073_, player.m_20148_(), player.m_6302_());
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) copy.m_150109_().m_6836_(i, player.m_150109_().m_8020_(i).m_41777_());
        f_91073_.players.add(copy);
        return copy;
    }

    // Host: leaves the server.
    public void leave() {
        singleplayerServer.logout(singleplayerServer.m_6846_().m_11259_(f_91074_.m_20148_()));
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        f_91074_ = null;
        f_91073_ = null;
    }

    // Host: the client gets the entity's spawn packet.
    public Entity spawn(Entity entity) { return ((PlayMessages.SpawnEntity) entity.m_5654_()).spawn(f_91073_); }

    // Host: draws the client's copy of a player, returns the text drawn after it.
    public List<Font.Text> drawPlayer(UUID uuid) {
        f_91062_.drawn.clear();
        // No such method exists in Minecraft. A fresh BufferBuilder is made per render type, and
        // only the font text drawn is returned.
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(f_91073_.m_46003_(uuid), new PoseStack(), type -> new BufferBuilder(), 0xF000F0));
        return List.copyOf(f_91062_.drawn);
    }
}
