/*
 * Copies a box of blocks from one place to another in slices spread over server ticks. addTask
 * appends a CloneTask to a static FIFO queue that every caller shares. On each tick, onServerTick
 * advances only the task at the head of the queue, giving it a budget of BLOCKS_PER_TICK
 * positions. It removes that task once process reports that the last position is done. Each task
 * keeps its own cursor, so a copy resumes where the previous tick stopped, and queued copies run
 * strictly one after another.
 */
package com.prinovan.limitlesscmd.queue;

import java.util.LinkedList;
import java.util.Queue;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "limitless_cmd")
public class CloneQueueManager {
    private static final int BLOCKS_PER_TICK = 10000;
    private static final Queue<CloneTask> TASKS = new LinkedList<>();

    public static void addTask(ServerLevel level, BlockPos srcMin, BlockPos srcMax, BlockPos destMin, Predicate<BlockInWorld> filter) {
        TASKS.add(new CloneTask(level, srcMin, srcMax, destMin, filter));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Acting only in the END phase runs the work once per tick. The empty check makes sure
        // peek below never returns null.
        if (event.phase != TickEvent.Phase.END || TASKS.isEmpty()) return;

        CloneTask currentTask = TASKS.peek();
        // Budget left over when the head task finishes is not passed to the next task; that task
        // starts on the following tick.
        boolean finished = currentTask.process(BLOCKS_PER_TICK);

        if (finished) {
            TASKS.poll();
        }
    }

    public static class CloneTask {
        private final ServerLevel level;
        private final BlockPos srcMin;
        private final BlockPos srcMax;
        private final BlockPos destMin;
        private final Predicate<BlockInWorld> filter;
        /**
         * The cursor is the next source position to visit, and it survives between ticks.
         */
        private int currentX, currentY, currentZ;

        public CloneTask(ServerLevel level, BlockPos srcMin, BlockPos srcMax, BlockPos destMin, Predicate<BlockInWorld> filter) {
            this.level = level;
            this.srcMin = srcMin;
            this.srcMax = srcMax;
            this.destMin = destMin;
            this.filter = filter;
            this.currentX = srcMin.m_123341_();
            this.currentY = srcMin.m_123342_();
            this.currentZ = srcMin.m_123343_();
        }

        /**
         * Visits positions with currentX changing fastest, then currentY, then currentZ, and
         * returns true only when currentZ passes its max. For example, a box two wide and one deep
         * on the other axes visits two positions and then returns true.
         */
        public boolean process(int blocksToProcess) {
            int processed = 0;
            while (processed < blocksToProcess) {
                BlockPos srcPos = new BlockPos(currentX, currentY, currentZ);
                // The destination is the cursor's offset from srcMin applied to destMin. A cursor
                // two past srcMin on the first axis therefore lands two past destMin.
                BlockPos destPos = destMin.m_7918_(
                    currentX - srcMin.m_123341_(),
                    currentY - srcMin.m_123342_(),
                    currentZ - srcMin.m_123343_()
                );

                BlockInWorld blockInWorld = new BlockInWorld(level, srcPos, true);
                
                // A null filter copies every position.
                if (filter == null || filter.test(blockInWorld)) {
                    BlockState state = blockInWorld.m_61168_();
                    // The block entity is read from the source before the destination is written.
                    // Its saved tag is then loaded into whatever block entity exists at destPos
                    // after the write.
                    BlockEntity be = level.m_7702_(srcPos);
                    
                    // 既存のブロックを上書き（クローン）
                    level.m_7731_(destPos, state, 2);
                    
                    if (be != null) {
                        CompoundTag tag = be.m_187480_();
                        BlockEntity newBe = level.m_7702_(destPos);
                        if (newBe != null) {
                            newBe.m_142466_(tag);
                        }
                    }
                }

                // Every visited position counts against the budget, including positions the filter
                // rejects.
                processed++;
                currentX++;
                if (currentX > srcMax.m_123341_()) {
                    currentX = srcMin.m_123341_();
                    currentY++;
                    if (currentY > srcMax.m_123342_()) {
                        currentY = srcMin.m_123342_();
                        currentZ++;
                        if (currentZ > srcMax.m_123343_()) {
                            return true;
                        }
                    }
                }
            }
            // The budget is used up, and the cursor already points at the next unvisited position.
            return false;
        }
    }
}
