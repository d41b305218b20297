// Minecraft stand-in.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record BlockInput(BlockState state) {
    public boolean m_114670_(ServerLevel level, BlockPos pos, int flags) {
        // This copies no block-entity tag, unlike Minecraft's BlockInput.
        return level.m_7731_(pos, state, flags);
    }
}
