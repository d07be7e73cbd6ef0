// Stand-in.
package net.minecraftforge.network;

import io.netty.buffer.*;

import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PlayMessages {
    public record SpawnEntity(Entity entity) implements Packet<ClientGamePacketListener> {
        public Entity spawn(Level level) {
            Entity copy = entity.m_6095_().m_20615_(level);
            // Only the position and synched data are copied, while Forge's packet also carries
            // rotation and velocity.
            copy.m_6034_(entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_);
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            entity.m_20088_().pack(buf);
            copy.m_20088_().unpack(buf);
            level.m_7967_(copy);
            return copy;
        }
    }
}
