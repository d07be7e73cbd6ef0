/*
 * Runs the mod end to end outside a game and prints what player A would see. It loads the mod and
 * crafts a deck from paper around red dye, printing its SkinID. Then A joins with covered and
 * face-up cards, and the text above A is printed. A left click is posted to flip A's main hand. A
 * three-card pile is spawned and rendered. Finally a poker table is placed, and its saved owner
 * name is printed before A leaves.
 */
package com.sylevex.playingsanji;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.sylevex.playingsanji.init.InitEntities;
import com.sylevex.playingsanji.init.InitItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

/**
 * 示例：加载模组，玩家 A 进入世界，每项功能走一遍，打印玩家看到的内容
 */
public class Example {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Minecraft mc = Minecraft.m_91087_();
        MinecraftServer server = new MinecraftServer();
        // The recipe is read from the mod's data under card_deck and cast for use with a crafting
        // grid.
        var deck = (Recipe<CraftingContainer>) RecipeManager.load(new ResourceLocation("playingsanji:card_deck"));
        CraftingContainer grid = new TransientCraftingContainer(null, 3, 3);
        // Slot 4 is the centre of the 3 by 3 grid. It gets the dye, and the other eight get paper,
        // as the printed line says.
        for (int i = 0; i < 9; i++) grid.m_6836_(i, new ItemStack(i == 4 ? Items.f_42497_ : Items.f_42516_));
        System.out.println("paper around red dye: a deck with SkinID " + deck.m_5874_(grid, null).m_41783_().m_128445_("SkinID"));

        ServerPlayer a = new ServerPlayer(server, "A");
        a.m_150109_().m_6836_(0, new ItemStack(InitItems.CARD_COVERED.get(), 9));
        a.m_150109_().m_6836_(1, new ItemStack(InitItems.CARD.get(), 6));
        // join copies the server's players to the client and logs A in. The text drawn above A
        // then shows A's 9 + 6 = 15 cards.
        mc.join(a);
        System.out.println("above A: " + mc.drawPlayer(a.m_20148_()).stream().map(text -> text.text()).toList());
        // Button 0 with action 1 is a left press, which should flip the 9 covered cards in A's
        // main hand.
        MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 1, 0));
        // Reads the client's copy of A, which the flip changes too.
        ItemStack held = mc.f_91074_.m_21205_();
        System.out.println("left click: A holds " + held.m_41613_() + " x " + held.m_41720_().m_7626_(held).getString());

        CompoundTag tag = new CompoundTag();
        // Pile of card IDs 12, 40 and 7, with 7 on top. With no Cover key the pile loads face up,
        // so the top card's own name is printed.
        tag.m_128382_("CardStack", new byte[] {12, 40, 7});
        BufferBuilder box = new BufferBuilder();
        // summon creates the pile on the server at 0, 64, 0, spawn rebuilds it on the client from
        // its spawn packet, and render draws it into one buffer.
        mc.m_91290_().render(mc.spawn(server.summon(InitEntities.CARD.get(), tag, 0, 64, 0)), new PoseStack(), type -> box, 0xF000F0);
        // Item stacks the item renderer was asked to draw are recorded in drawn; entry 0 is
        // printed as the top card.
        ItemStack top = mc.m_91291_().drawn.get(0);
        System.out.println("3 cards on the ground: " + box.positions.size() + " box vertices, on top " + top.m_41720_().m_7626_(top).getString());

        // Slot 0 is overwritten so the table is in A's main hand when it is placed.
        a.m_150109_().m_6836_(0, new ItemStack(InitItems.POKER_TABLE.get()));
        ((BlockItem) InitItems.POKER_TABLE.get()).place(server.level, new BlockPos(0, 64, 0), a);
        // The owner name is read back from the table's saved tag, where the persistent data
        // carries it.
        System.out.println("poker table owner: " + server.level.m_7702_(new BlockPos(0, 64, 0)).m_187482_().m_128461_("OwnerName"));
        mc.leave();
    }
}
