// Stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.*;
import net.minecraftforge.registries.*;

public class Item {
    public Item(Properties properties) {}

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_("item." + String.valueOf(ForgeRegistries.ITEMS.getKey(this)).replace(':', '.'));
    }

    public static class Properties {
    }
}
