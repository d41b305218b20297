/*
 * Registers this mod instance on the Forge event bus so that, each time a server starts, the
 * integer game rule GameRules.f_263760_ is given the value 2000000.
 */
package com.prinovan.limitlesscmd;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("limitless_cmd")
public class LimitlessCmdMod {
    public static final String MODID = "limitless_cmd";

    public LimitlessCmdMod() {
        // Without this registration the @SubscribeEvent method below never receives
        // ServerStartingEvent.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        GameRules.IntegerValue gameRule = event.getServer().m_129900_().m_46170_(GameRules.f_263760_);

        // Set the new value
        gameRule.m_151489_(2000000, event.getServer());
    }
}
