// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour {
    /**
     * A single state per block, with no properties or state definition.
     */
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }

    public MutableComponent m_49954_() {
        return Component.m_237115_("block." + String.valueOf(ForgeRegistries.BLOCKS.getKey(this)).replace(':', '.'));
    }

    public BlockState m_49966_() { return defaultState; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
}
