package com.prinovan.limitlesscmd.mixin;

import net.minecraft.server.commands.SpreadPlayersCommand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(SpreadPlayersCommand.class)
public class SpreadPlayersCommandMixin {

    /**
     * Expands the maximum placement attempts allowed in a layout generation.
     */
    @ModifyConstant(method = "*", constant = @Constant(intValue = 10000))
    private static int modifyMaxAttempts(int original) {
        // Set to One Million (1,000,000) attempts
        return 1000000;
    }
}
