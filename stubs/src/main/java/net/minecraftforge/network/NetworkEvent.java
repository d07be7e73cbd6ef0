// Stand-in.
package net.minecraftforge.network;

import java.util.concurrent.*;

import net.minecraft.server.level.*;

public class NetworkEvent {
    public record Context(ServerPlayer getSender) {
        // Client and server share this thread, so the work runs at once.
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        /**
         * Ignored here, while Forge records the flag.
         */
        public void setPacketHandled(boolean packetHandled) {}
    }
}
