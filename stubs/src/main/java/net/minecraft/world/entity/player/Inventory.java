// Stand-in: 36 main slots, 4 armour, offhand; the main hand is slot 0.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;

public class Inventory extends SimpleContainer {
    public Inventory() { super(41); }
}
