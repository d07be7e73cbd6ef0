// Stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import org.joml.*;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    // The camera faces straight ahead.
    public Quaternionf m_253208_() { return new Quaternionf(); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void render(T entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Builds each renderer on first use; yaw and partial tick are always zero.
        EntityRenderer<T> renderer = (EntityRenderer<T>) renderers.computeIfAbsent(entity.m_6095_(),
                type -> EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context()));
        renderer.m_7392_(entity, 0, 0, poseStack, buffer, packedLight);
    }
}
