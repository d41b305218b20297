/*
 * Intercepts the clone command at its head and, for every mode except MOVE, hands the region to
 * CloneQueueManager instead of copying blocks at once. The position arguments arrive as untyped
 * objects, so extractBlockPos pulls a BlockPos out of each by reflection. The source box is then
 * reduced to its min and max corners, and the volume is reported to the source and returned as the
 * command result.
 */
package com.prinovan.limitlesscmd.mixin;

import com.prinovan.limitlesscmd.queue.CloneQueueManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.CloneCommands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CloneCommands.class)
public class CloneCommandMixin {

    @Inject(method = "clone", at = @At("HEAD"), cancellable = true)
    private static void onClone(CommandSourceStack source, @Coerce Object beginObj, @Coerce Object endObj, @Coerce Object destObj, Predicate<BlockInWorld> filter, @Coerce Object mode, CallbackInfoReturnable<Integer> cir) {
        if (mode.toString().equals("MOVE")) return; // moving clones are left to the vanilla command
        ServerLevel level = source.m_81372_();

        BlockPos beginPos = extractBlockPos(beginObj);
        BlockPos endPos = extractBlockPos(endObj);
        BlockPos destPos = extractBlockPos(destObj);

        // Min and max are read back from the box rather than from the arguments, so the queue
        // always receives them as separate low and high corners.
        BoundingBox sourceBox = BoundingBox.m_162375_(beginPos, endPos);
        BlockPos min = new BlockPos(sourceBox.m_162395_(), sourceBox.m_162396_(), sourceBox.m_162398_());
        BlockPos max = new BlockPos(sourceBox.m_162399_(), sourceBox.m_162400_(), sourceBox.m_162401_());

        // For spans of 10, 20 and 5 this gives 1000.
        int volume = sourceBox.m_71056_() * sourceBox.m_71057_() * sourceBox.m_71058_();

        // Queuing returns right away, so the count reported below is blocks scheduled, not blocks
        // already copied.
        CloneQueueManager.addTask(level, min, max, destPos, filter);

        source.m_288197_(() -> Component.m_237113_("§e[Limitless] §aStarted cloning §b" + volume + " §ablocks in queue..."), true);
        // A return value on a cancellable inject ends clone here, so the vanilla body never runs
        // for these modes.
        cir.setReturnValue(volume);
    }

    /**
     * Reads the first BlockPos exposed by the argument object, through a method or a field.
     */
    private static BlockPos extractBlockPos(Object obj) {
        try {
            // Methods are searched before fields, and the first method returning BlockPos is
            // invoked with no arguments; fields are then not examined.
            for (Method m : obj.getClass().getDeclaredMethods()) {
                if (m.getReturnType() == BlockPos.class) {
                    m.setAccessible(true);
                    return (BlockPos) m.invoke(obj);
                }
            }
            for (Field f : obj.getClass().getDeclaredFields()) {
                if (f.getType() == BlockPos.class) {
                    f.setAccessible(true);
                    return (BlockPos) f.get(obj);
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        // Reached when no BlockPos member is found or reflection throws.
        return BlockPos.f_121853_;
    }
}
