// Stand-in.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.level.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    /**
     * Targets here are UUID tests, not connections as in Forge.
     */
    public PacketTarget with(Supplier<ServerPlayer> player) { return new PacketTarget(id -> player.get().m_20148_().equals(id)); }
    public PacketTarget noArg() { return new PacketTarget(id -> true); }
    public record PacketTarget(Predicate<UUID> reaches) {}
}
