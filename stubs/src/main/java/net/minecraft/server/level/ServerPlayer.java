// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, String name) {
        // UUID is random here, not the profile's.
        super(server.level, UUID.randomUUID(), name);
        f_8924_ = server;
    }
}
