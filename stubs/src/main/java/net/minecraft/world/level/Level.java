// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final boolean f_46443_;
    public final List<Player> players = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public Player m_46003_(UUID uuid) {
        return players.stream().filter(player -> player.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Unset positions give null here; the game gives air.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.get(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Ignores flags; an old block entity stays when the new block has none.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.m_142339_(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }
}
