/*
 * Replaces two integer literals inside EffectCommands.register, each matched by exact value, with
 * much larger numbers.
 */
package com.prinovan.limitlesscmd.mixin;

import net.minecraft.server.commands.EffectCommands;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(EffectCommands.class)
public class EffectCommandMixin {

    /**
     * Matching is by value, so every 1000000 literal in register is raised, not only one.
     */
    @ModifyConstant(method = "register", constant = @Constant(intValue = 1000000))
    private static int modifyMaxDuration(int original) {
        // Expanding duration limit to 100 million seconds
        return 100000000;
    }

    /**
     * Likewise every 255 literal in register becomes Integer.MAX_VALUE.
     */
    @ModifyConstant(method = "register", constant = @Constant(intValue = 255))
    private static int modifyMaxAmplifier(int original) {
        // Expanding effect amplifier limit to Integer.MAX_VALUE
        return Integer.MAX_VALUE;
    }
}
