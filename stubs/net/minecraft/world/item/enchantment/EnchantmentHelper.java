// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
    public static String m_182432_(Enchantment enchantment) {
        return "minecraft:" + enchantment.id();
    }
}
