// Minecraft stand-in.
package net.minecraft.server.commands;

import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;

public class CloneCommands {
    public enum Mode { NORMAL, MOVE }

    public record DimensionAndPosition(ServerLevel dimension, BlockPos position) {}

    public static int clone(CommandSourceStack source, DimensionAndPosition begin, DimensionAndPosition end, DimensionAndPosition destination, Predicate<BlockInWorld> filter, Mode mode) {
        // Minecraft's clone copies blocks and fails on volumes over the game rule.
        return 0; // vanilla body left out
    }
}
