package com.prinovan.limitlesscmd.mixin;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Enchantment.class)
public abstract class EnchantmentMixin {

    @Shadow public abstract String m_44704_(); // getDescriptionId
    @Shadow public abstract boolean m_6589_(); // isCurse
    @Shadow public abstract int m_6586_();     // getMaxLevel

    /**
     * Overrides the method to return formatted text with Roman numerals up to level 10
     * and plain numbers for any other level.
     */
    @Inject(method = "getFullname", at = @At("HEAD"), cancellable = true)
    private void onGetFullname(int level, CallbackInfoReturnable<Component> cir) {
        MutableComponent mutablecomponent = Component.m_237115_(this.m_44704_());

        if (this.m_6589_()) {
            mutablecomponent.m_130940_(ChatFormatting.RED);
        } else {
            mutablecomponent.m_130940_(ChatFormatting.GRAY);
        }

        // Skip the level only when both the level and the max level are 1
        if (level != 1 || this.m_6586_() != 1) {
            mutablecomponent.m_130946_(" ");

            // We use the translation key for Roman numerals up to X (10)
            if (level > 0 && level <= 10) {
                // The key is built from the level, so level 4 looks up enchantment.level.4.
                mutablecomponent.m_7220_(Component.m_237115_("enchantment.level." + level));
            } else {
                // For any other level, we just show the raw number
                mutablecomponent.m_7220_(Component.m_237113_(String.valueOf(level)));
            }
        }

        // Setting the return value cancels the original getFullname, so this text fully replaces
        // the vanilla name.
        cir.setReturnValue(mutablecomponent);
    }
}
