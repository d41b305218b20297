package com.prinovan.limitlesscmd.mixin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemStack.class)
public class ItemStackMixin {

    /**
     * Overrides the enchant method to bypass Enchantment Level Limits.
     * This mixin completely replaces the method logic and writes the
     * level to the NBT tag as a full integer.
     */
    @Inject(method = "enchant", at = @At("HEAD"), cancellable = true)
    private void bypassEnchantByteCast(Enchantment enchantment, int level, CallbackInfo ci) {
        ItemStack stack = (ItemStack) (Object) this;

        stack.m_41784_();
        // Only an existing entry of tag type 9 is kept. Otherwise a new empty ListTag is stored
        // under "Enchantments".
        if (!stack.m_41783_().m_128425_("Enchantments", 9)) {
            stack.m_41783_().m_128365_("Enchantments", new ListTag());
        }

        ListTag listtag = stack.m_41783_().m_128437_("Enchantments", 10);
        CompoundTag enchantmentTag = new CompoundTag();

        enchantmentTag.m_128359_("id", EnchantmentHelper.m_182432_(enchantment).toString());

        // The level is written as a full int, so values above 255 or below 0 are kept as given.
        enchantmentTag.m_128405_("lvl", level);

        listtag.add(enchantmentTag);

        // Cancelling here means the vanilla enchant never runs after this entry is added.
        ci.cancel();
    }
}
