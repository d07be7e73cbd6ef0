// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.*;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    /**
     * Never notifies the menu.
     */
    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) { super(width * height); }
}
