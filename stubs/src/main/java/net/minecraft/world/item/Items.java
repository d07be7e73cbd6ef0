// Stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = item();
    public static final Item f_42516_ = item();
    public static final Item f_42494_ = item();
    public static final Item f_42497_ = item();
    public static final Item f_42498_ = item();
    public static final Item f_42489_ = item();

    /**
     * None of these items is registered here, unlike the game's Items.
     */
    private static Item item() { return new Item(new Item.Properties()); }
}
