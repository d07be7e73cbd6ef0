// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final String name;

    public Player(Level level, UUID uuid, String name) {
        // Type is null here, not the player type.
        super(null, level);
        this.uuid = uuid;
        this.name = name;
    }

    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21205_() { return inventory.m_8020_(0); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? 0 : 40, stack); }
    /**
     * Fixed standing height here; the game's changes with pose.
     */
    public float m_20206_() { return 1.8F; }
    public String m_6302_() { return name; }
    public Component m_5446_() { return Component.m_237113_(name); }
}
