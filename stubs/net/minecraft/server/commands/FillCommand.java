// Minecraft stand-in.
package net.minecraft.server.commands;

import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class FillCommand {
    public enum Mode { REPLACE, HOLLOW }

    public static int fillBlocks(CommandSourceStack source, BoundingBox box, BlockInput block, Mode mode, Predicate<BlockInWorld> filter) {
        // Minecraft's fill places blocks and fails on volumes over the game rule.
        return 0; // vanilla body left out
    }
}
