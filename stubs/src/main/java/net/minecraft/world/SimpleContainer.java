// Stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        m_6211_();
    }

    public int m_6643_() { return items.length; }
    public boolean m_7983_() { return Arrays.stream(items).allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int index) { return items[index]; }

    /**
     * Out-of-range index throws and a negative count grows the slot; the game returns empty.
     */
    public ItemStack m_7407_(int index, int count) {
        ItemStack taken = items[index].m_41777_();
        taken.m_41764_(Math.min(count, taken.m_41613_()));
        items[index].m_41764_(items[index].m_41613_() - taken.m_41613_());
        return taken;
    }

    public ItemStack m_8016_(int index) {
        ItemStack stack = items[index];
        items[index] = ItemStack.f_41583_;
        return stack;
    }

    public void m_6836_(int index, ItemStack stack) { items[index] = stack; }
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { Arrays.fill(items, ItemStack.f_41583_); }
}
