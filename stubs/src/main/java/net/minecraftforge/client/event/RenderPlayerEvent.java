// Stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.player.*;

public abstract class RenderPlayerEvent extends PlayerEvent {
    protected RenderPlayerEvent(Player player) { super(player); }

    public static class Post extends RenderPlayerEvent {
        private final PoseStack poseStack;
        private final MultiBufferSource multiBufferSource;
        private final int packedLight;

        /**
         * No renderer or partial tick is kept, unlike Forge's event, which offers both.
         */
        public Post(Player player, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
            super(player);
            this.poseStack = poseStack;
            this.multiBufferSource = multiBufferSource;
            this.packedLight = packedLight;
        }

        public PoseStack getPoseStack() { return poseStack; }
        public MultiBufferSource getMultiBufferSource() { return multiBufferSource; }
        public int getPackedLight() { return packedLight; }
    }
}
