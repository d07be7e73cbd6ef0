// Stand-in: records each vertex's position.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class BufferBuilder implements VertexConsumer {
    public final List<Vector3f> positions = new ArrayList<>();

    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        // Unlike Minecraft's BufferBuilder, the transformed position is kept in a list instead of
        // being encoded into vertex memory.
        positions.add(pose.transformPosition(x, y, z, new Vector3f()));
        return this;
    }
}
