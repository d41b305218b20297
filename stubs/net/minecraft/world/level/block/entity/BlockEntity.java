// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private CompoundTag data = new CompoundTag();

    public CompoundTag m_187480_() {
        // This adds no id or position keys, unlike Minecraft.
        return (CompoundTag) data.clone();
    }

    public void m_142466_(CompoundTag tag) {
        data = (CompoundTag) tag.clone();
    }
}
