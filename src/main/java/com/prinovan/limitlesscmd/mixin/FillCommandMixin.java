/*
 * Intercepts the fill command at its head and, only for REPLACE mode with no filter predicate,
 * queues the box on FillQueueManager instead of placing blocks at once. It reduces the box to min
 * and max corners, reports the volume to the source and returns it as the result, so the vanilla
 * body is skipped.
 */
package com.prinovan.limitlesscmd.mixin;

import com.prinovan.limitlesscmd.queue.FillQueueManager;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.FillCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FillCommand.class)
public class FillCommandMixin {

    @Inject(method = "fillBlocks", at = @At("HEAD"), cancellable = true)
    private static void onFillBlocks(CommandSourceStack source, BoundingBox box, BlockInput blockInput, @Coerce Object mode, @Coerce Object predicate, CallbackInfoReturnable<Integer> cir) {
        if (predicate != null || !mode.toString().equals("REPLACE")) return; // other modes and filters are left to the vanilla command
        ServerLevel level = source.m_81372_();

        BlockPos min = new BlockPos(box.m_162395_(), box.m_162396_(), box.m_162398_());
        BlockPos max = new BlockPos(box.m_162399_(), box.m_162400_(), box.m_162401_());

        // A box spanning 5, 4 and 3 blocks gives 60.
        int volume = box.m_71056_() * box.m_71057_() * box.m_71058_();

        // Blocks are placed later by the queue, so the message below counts blocks scheduled.
        FillQueueManager.addTask(level, min, max, blockInput);

        source.m_288197_(() -> Component.m_237113_("§e[Limitless] §aStarted filling §b" + volume + " §ablocks in queue..."), true);
        // Setting the return value cancels fillBlocks, so vanilla never fills this box.
        cir.setReturnValue(volume);
    }
}
