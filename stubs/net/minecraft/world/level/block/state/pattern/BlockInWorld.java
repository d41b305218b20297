// Minecraft stand-in.
package net.minecraft.world.level.block.state.pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record BlockInWorld(ServerLevel level, BlockPos pos, boolean loadChunks) {
    /**
     * The state is not cached and loadChunks is ignored, unlike Minecraft.
     */
    public BlockState m_61168_() {
        return level.m_8055_(pos);
    }
}
