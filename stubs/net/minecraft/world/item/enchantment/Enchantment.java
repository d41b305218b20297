// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(String id, int m_6586_, boolean m_6589_) {
    public String m_44704_() {
        return "enchantment.minecraft." + id;
    }

    public Component getFullname(int level) {
        // Level and curse colour are ignored here, unlike Minecraft.
        return Component.m_237115_(m_44704_());
    }
}
