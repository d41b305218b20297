package com.prinovan.limitlesscmd.mixin;

import net.minecraft.world.entity.monster.Slime;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Slime.class)
public class SlimeMixin {

    /**
     * Intercepts the first int local stored in remove() (ordinal = 0).
     * Any value above 20 is replaced with 1; smaller values are left unchanged.
     */
    @ModifyVariable(method = "remove", at = @At("STORE"), ordinal = 0)
    private int limitBabySlimeSpawn(int originalSize) {
        // The threshold is strict: 20 keeps its value and 21 becomes 1.
        if (originalSize > 20) {
            return 1;
        }
        return originalSize;
    }
}
