// Minecraft stand-in.
package net.minecraft.server.commands;

public class EffectCommands {
    public static int maxSeconds, maxAmplifier;

    /**
     * This only records bounds and registers no command.
     */
    public static void register() {
        maxSeconds = 1000000;
        maxAmplifier = 255;
    }
}
