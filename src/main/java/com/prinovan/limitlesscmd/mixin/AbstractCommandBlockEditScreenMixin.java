/*
 * Mixin that, once the command block edit screen's init finishes, passes Integer.MAX_VALUE to
 * m_94199_ on the shadowed edit box, the same call the chat screen mixin makes with 32500.
 */
package com.prinovan.limitlesscmd.mixin;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractCommandBlockEditScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractCommandBlockEditScreen.class)
public class AbstractCommandBlockEditScreenMixin {

    @Shadow
    protected EditBox f_97646_;

    /**
     * TAIL runs after every other statement of init, so nothing later in init replaces this value.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        f_97646_.m_94199_(Integer.MAX_VALUE);
    }
}
