// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    private CompoundTag tag;

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void enchant(Enchantment enchantment, int level) { // vanilla body left out: ItemStackMixin replaces it
    }
}
