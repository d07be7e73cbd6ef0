/*
 * Small item utilities: one reads a stack's tag, and one drops a stack into the world at an
 * entity's position.
 */
package com.sylevex.playingsanji.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHelper {

    public static CompoundTag getNBT(ItemStack stack) {
        return stack.m_41784_();
    }

    public static void spawnStackAtEntity( Level world, Entity entity, ItemStack stack )
    {
        spawnStack( world, entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_, stack );
    }

    private static void spawnStack(Level world, double x, double y, double z, ItemStack stack )
    {
        ItemEntity item = new ItemEntity(world, x, y, z, stack);
        item.m_32061_();
        // Motion is set to zero on all three axes so the dropped stack stays at the given point
        // instead of drifting away.
        item.m_20334_(0.0, 0.0, 0.0);
        world.m_7967_(item);
    }
}
