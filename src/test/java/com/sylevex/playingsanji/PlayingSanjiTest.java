package com.sylevex.playingsanji;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.sylevex.playingsanji.client.ClientCardCountCache;
import com.sylevex.playingsanji.entity.EntityCard;
import com.sylevex.playingsanji.init.InitBlocks;
import com.sylevex.playingsanji.init.InitEntities;
import com.sylevex.playingsanji.init.InitItems;
import com.sylevex.playingsanji.init.InitTileEntities;
import com.sylevex.playingsanji.tileentity.TileEntityPokerTable;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayingSanjiTest {
    /**
     * m_91087_ always gives the same client, so state such as the held screen carries over between
     * tests unless a test resets it.
     */
    private static final Minecraft MC = Minecraft.m_91087_();
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    @AfterEach
    void leave() {
        // A test that already left has cleared f_91074_, so leave is skipped instead of run twice.
        if (MC.f_91074_ != null) MC.leave();
    }

    /**
     * Every stack made here has damage 5, the card ID, and SkinID 2. assertHeld later expects both
     * unchanged after flipping.
     */
    private static ItemStack cards(RegistryObject<Item> card, int count) {
        ItemStack stack = new ItemStack(card.get(), count);
        stack.m_41721_(5);
        stack.m_41784_().m_128344_("SkinID", (byte) 2);
        return stack;
    }

    // 物品依次放进第 0 格（主手）、第 1 格……
    private ServerPlayer player(String name, ItemStack... slots) {
        ServerPlayer player = new ServerPlayer(server, name);
        // Slots past the given stacks stay empty.
        for (int i = 0; i < slots.length; i++) player.m_150109_().m_6836_(i, slots[i]);
        return player;
    }

    @Test
    void modLoadsAsForgeLoadsIt() {
        // The name poker_table is used in three registries: block, item and block entity type.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            assertNotNull(registry.getValue(new ResourceLocation("playingsanji:poker_table")));
        }
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("playingsanji:card")));
        // The recipe serializer is registered as deck, while the recipe itself is loaded as
        // card_deck.
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("playingsanji:deck")));
    }

    private static CraftingContainer grid(Item centre) {
        CraftingContainer grid = new TransientCraftingContainer(null, 3, 3);
        for (int i = 0; i < 9; i++) grid.m_6836_(i, new ItemStack(i == 4 ? centre : Items.f_42516_));
        return grid;
    }

    @Test
    @SuppressWarnings("unchecked")
    void deckIsCraftedFromPaperAndDye() throws Exception {
        var deck = (Recipe<CraftingContainer>) RecipeManager.load(new ResourceLocation("playingsanji:card_deck"));
        // Red dye in the centre, paper all around.
        CraftingContainer red = grid(Items.f_42497_);
        assertTrue(deck.m_5818_(red, null));
        assertSame(InitItems.CARD_DECK.get(), deck.m_5874_(red, null).m_41720_());
        // Red dye gives a deck with SkinID 1.
        assertEquals(1, deck.m_5874_(red, null).m_41783_().m_128445_("SkinID"));
        // Another centre item still gives a tag, but with no SkinID key at all rather than a 0.
        assertFalse(deck.m_5874_(grid(Items.f_42494_), null).m_41783_().m_128441_("SkinID"));
        // Emptying corner slot 0 breaks the ring of paper, so the recipe no longer matches.
        red.m_6836_(0, ItemStack.f_41583_);
        assertFalse(deck.m_5818_(red, null));
        // Nine paper and no dye does not match.
        assertFalse(deck.m_5818_(grid(Items.f_42516_), null));
        // The recipe does not fit a 2 by 2 grid.
        assertFalse(deck.m_8004_(2, 2));
    }

    @Test
    void everyoneSeesHowManyCardsEachPlayerCarries() {
        // B's 3 face-up cards sit in slot 1, not the main hand, so cards anywhere in the inventory
        // are counted.
        ServerPlayer b = player("B", ItemStack.f_41583_, cards(InitItems.CARD, 3));
        // B is logged in on the server before A joins, so A's client can only learn B's count from
        // the server while joining.
        server.login(b);
        // A carries 9 + 6 = 15 cards spread over two slots.
        ServerPlayer a = player("A", cards(InitItems.CARD_COVERED, 9), cards(InitItems.CARD, 6));
        MC.join(a);
        List<Font.Text> aboveA = MC.drawPlayer(a.m_20148_());
        // For 15 cards, 11 texts are drawn: ten of the same glyph and one label for the remaining
        // five. B's 3 cards give just three glyphs.
        assertEquals(11, aboveA.size());
        // The first ten texts are all the same glyph, one per card.
        assertTrue(aboveA.subList(0, 10).stream().allMatch(text -> text.text().equals("\u570b")));
        // The label is "+5" in 0xFFFF00 at the eleventh text's position, so 15 shows as 10 glyphs
        // plus 5.
        assertEquals(new Font.Text("+5", aboveA.get(10).position(), 0xFFFF00), aboveA.get(10));
        assertEquals(3, MC.drawPlayer(b.m_20148_()).size());

        // B 丢掉手牌，20 tick 内重新同步；A 的数量没变，不会重发，换维度时才重发
        b.m_150109_().m_8016_(1);
        // Writing 99 into A's cached count on the client shows whether the server resends A. If it
        // stays 99 after the ticks, nothing was sent.
        ClientCardCountCache.updateCardCount(a.m_20148_(), 99);
        for (int tick = 0; tick < 20; tick++) server.tick();
        // With zero cards, nothing at all is drawn above B.
        assertTrue(MC.drawPlayer(b.m_20148_()).isEmpty());
        assertEquals(99, ClientCardCountCache.getCardCount(a.m_20148_()));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(a));
        // The dimension change makes the server resend A's real count of 15, overwriting the 99.
        assertEquals(15, ClientCardCountCache.getCardCount(a.m_20148_()));
        MC.leave();
        // Leaving clears the client's cache, so A's count reads 0 afterwards.
        assertEquals(0, ClientCardCountCache.getCardCount(a.m_20148_()));
    }

    /**
     * Posts a mouse press. post returns true when a listener cancelled the event, which here means
     * the click was used for a flip.
     */
    private static boolean press(int button) {
        return MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, 1, 0));
    }

    /**
     * Checks each given player, client copy and server player alike, for 4 of the given card with
     * damage 5 and SkinID 2. That proves a flip swaps only the item.
     */
    private static void assertHeld(RegistryObject<Item> card, Player... players) {
        for (Player player : players) {
            ItemStack held = player.m_21205_();
            assertEquals(List.of(card.get(), 4, 5, (byte) 2),
                    List.of(held.m_41720_(), held.m_41613_(), held.m_41773_(), held.m_41783_().m_128445_("SkinID")));
        }
    }

    @Test
    void leftClickFlipsTheCardInTheMainHand() {
        // A starts with 4 covered cards in the main hand.
        ServerPlayer a = player("A", cards(InitItems.CARD_COVERED, 4));
        MC.join(a);
        // The left click is cancelled, and both the client copy and the server player now hold the
        // face-up card.
        assertTrue(press(0));
        assertHeld(InitItems.CARD, MC.f_91074_, a);
        // The face-up name comes from CardHelper with card ID 5 and reads as this string here.
        assertEquals("playingsanji.card.custom.5", a.m_21205_().m_41720_().m_7626_(a.m_21205_()).getString());
        assertTrue(press(0));
        assertHeld(InitItems.CARD_COVERED, MC.f_91074_, a);

        // With a screen open, the press is not cancelled and nothing flips.
        MC.f_91080_ = new Screen();
        assertFalse(press(0));
        MC.f_91080_ = null;
        // A right click, button 1, is also not taken, and the stack stays covered after both
        // presses.
        assertFalse(press(1));
        assertHeld(InitItems.CARD_COVERED, MC.f_91074_, a);
        // With paper in the client's main hand, a left click is not taken either.
        MC.f_91074_.m_150109_().m_6836_(0, new ItemStack(Items.f_42516_));
        assertFalse(press(0));
    }

    // 服务器上召唤，客户端的副本画出来；返回画在顶上的牌
    private ItemStack drawCard(CompoundTag tag, BufferBuilder buffer) {
        // The pile is summoned at 1, 64, 1 on the server and rebuilt on the client from its spawn
        // packet. Matching getters show the synced data reached the client copy.
        EntityCard card = (EntityCard) MC.spawn(server.summon(InitEntities.CARD.get(), tag, 1, 64, 1));
        // For IDs {12, 40, 7} with SkinID 3 and rotation 90, this expects three cards with 7 on
        // top, and the Cover value the tag holds.
        assertEquals(List.of(3, 7, (byte) 3, 90.0F, tag.m_128471_("Cover")),
                List.of(card.getStackAmount(), card.getTopStackID(), card.getSkinID(), card.getRotation(), card.isCover()));
        MC.m_91290_().render(card, new PoseStack(), type -> buffer, 0xF000F0);
        // Returns the last item stack the item renderer recorded, which is taken as the card drawn
        // on top.
        return MC.m_91291_().drawn.get(MC.m_91291_().drawn.size() - 1);
    }

    @Test
    void cardStackLyingInTheWorldIsDrawn() {
        ServerPlayer a = player("A");
        MC.join(a);
        CompoundTag tag = new CompoundTag();
        tag.m_128382_("CardStack", new byte[] {12, 40, 7});
        tag.m_128344_("SkinID", (byte) 3);
        tag.m_128379_("Cover", true);
        tag.m_128350_("CardRotation", 90);
        BufferBuilder box = new BufferBuilder();
        ItemStack covered = drawCard(tag, box);
        // 24 vertices are recorded: six quads of four, as for one box.
        assertEquals(24, box.positions.size());
        // The highest vertex is expected at (5 × 0.003 + 0.0183) × 1.5 = 0.04995, within 1e-5.
        assertEquals((5 * 0.003F + 0.0183F) * 1.5F, box.positions.stream().map(p -> p.y).max(Float::compare).get(), 1e-5);
        // A face-down pile draws the covered item, and it carries the pile's SkinID 3.
        assertSame(InitItems.CARD_COVERED.get(), covered.m_41720_());
        assertEquals(3, covered.m_41783_().m_128445_("SkinID"));
        tag.m_128379_("Cover", false);
        // The same tag with Cover false is spawned again; the face-up item is drawn with damage 7,
        // the top card's ID.
        ItemStack faceUp = drawCard(tag, new BufferBuilder());
        assertSame(InitItems.CARD.get(), faceUp.m_41720_());
        assertEquals(7, faceUp.m_41773_());
    }

    @Test
    void pokerTableRemembersWhoPlacedIt() {
        ServerPlayer a = player("A", new ItemStack(InitItems.POKER_TABLE.get()));
        BlockPos pos = new BlockPos(0, 64, 0);
        ((BlockItem) InitItems.POKER_TABLE.get()).place(server.level, pos, a);
        TileEntityPokerTable table = (TileEntityPokerTable) server.level.m_7702_(pos);
        // getLocation().getBlock() reads the block from the level, which shows the table knows its
        // own level and position.
        assertSame(InitBlocks.POKER_TABLE.get(), table.getLocation().getBlock());

        // 存档读回的、用更新标签和更新包同步到客户端的桌子，桌主都是 A
        var type = InitTileEntities.POKER_TABLE.get();
        // Three blank tables of the same type and position, with a null state, each restored from
        // the first table by a different route.
        TileEntityPokerTable loaded = new TileEntityPokerTable(type, pos, null), byTag = new TileEntityPokerTable(type, pos, null),
                byPacket = new TileEntityPokerTable(type, pos, null);
        loaded.m_142466_(table.m_187482_());
        byTag.handleUpdateTag(table.m_5995_());
        byPacket.onDataPacket(null, (ClientboundBlockEntityDataPacket) table.m_58483_());
        for (TileEntityPokerTable copy : List.of(table, loaded, byTag, byPacket)) {
            // A's UUID comes back from getOwnerID and the name "A" from persistent data under
            // OwnerName, on the original and every copy.
            assertEquals(a.m_20148_(), copy.getOwnerID());
            assertEquals("A", copy.getPersistentData().m_128461_("OwnerName"));
        }

        // 没人放的桌子也能存档读回；存进 persistent data 的留着
        TileEntityPokerTable noOwner = new TileEntityPokerTable(type, pos, null);
        noOwner.getPersistentData().m_128359_("Note", "x");
        noOwner.m_142466_(noOwner.m_187482_());
        assertNull(noOwner.getOwnerID());
        assertEquals("x", noOwner.getPersistentData().m_128461_("Note"));
    }
}
