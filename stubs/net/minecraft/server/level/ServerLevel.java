// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock, with a new block entity where the block has one
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.hasBlockEntity()) blockEntities.put(pos, new BlockEntity());
        // This always returns true and ignores flags, while Minecraft returns false for unchanged
        // or out-of-world positions.
        return true;
    }
}
