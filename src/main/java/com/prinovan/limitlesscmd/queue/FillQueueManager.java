/*
 * Fills a box with a single BlockInput, spread over server ticks in slices of up to
 * BLOCKS_PER_TICK positions. Tasks wait in their own static FIFO, which is separate from the clone
 * queue, so one fill and one copy can both advance in the same tick. Only the head task runs on
 * each tick, and it is removed once process returns true.
 */
package com.prinovan.limitlesscmd.queue;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "limitless_cmd")
public class FillQueueManager {
    private static final int BLOCKS_PER_TICK = 15000;
    private static final Queue<FillTask> TASKS = new LinkedList<>();

    public static void addTask(ServerLevel level, BlockPos min, BlockPos max, BlockInput blockInput) {
        TASKS.add(new FillTask(level, min, max, blockInput));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Skipping phases other than END runs one slice per tick, and the empty check keeps peek
        // from returning null.
        if (event.phase != TickEvent.Phase.END || TASKS.isEmpty()) return;

        FillTask currentTask = TASKS.peek();
        // The head task keeps the queue until it finishes, and any unused budget is dropped at the
        // end of that tick.
        boolean finished = currentTask.process(BLOCKS_PER_TICK);

        if (finished) {
            TASKS.poll();
        }
    }

    public static class FillTask {
        private final ServerLevel level;
        private final BlockPos min;
        private final BlockPos max;
        private final BlockInput blockInput;
        /**
         * These fields hold the resume point for the next tick.
         */
        private int currentX, currentY, currentZ;

        public FillTask(ServerLevel level, BlockPos min, BlockPos max, BlockInput blockInput) {
            this.level = level;
            this.min = min;
            this.max = max;
            this.blockInput = blockInput;
            this.currentX = min.m_123341_();
            this.currentY = min.m_123342_();
            this.currentZ = min.m_123343_();
        }

        /**
         * Visits positions with currentX fastest, then currentY, then currentZ. Each position is
         * placed and counted, and the method returns true once currentZ passes its max.
         */
        public boolean process(int blocksToProcess) {
            int processed = 0;
            while (processed < blocksToProcess) {
                BlockPos pos = new BlockPos(currentX, currentY, currentZ);
                
                // BlockInputのplace機能を利用してブロックを設置
                blockInput.m_114670_(level, pos, 2);

                processed++;
                currentX++;
                if (currentX > max.m_123341_()) {
                    currentX = min.m_123341_();
                    currentY++;
                    if (currentY > max.m_123342_()) {
                        currentY = min.m_123342_();
                        currentZ++;
                        if (currentZ > max.m_123343_()) {
                            return true; // タスク完了
                        }
                    }
                }
            }
            // The budget ran out before the box was finished, and the cursor holds the next
            // position to place.
            return false; // 未完了
        }
    }
}
