// Minecraft stand-in: the one rule the mod sets, at vanilla's default.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<IntegerValue> f_263760_ = new Key<>(); // RULE_COMMAND_MODIFICATION_BLOCK_LIMIT
    private final IntegerValue commandModificationBlockLimit = new IntegerValue();

    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> key) {
        // Any key gives this one rule, while Minecraft looks the key up.
        return (T) commandModificationBlockLimit;
    }

    public static class Key<T> {}

    public static class IntegerValue {
        private int value = 32768;

        public int m_46288_() { return value; }
        public void m_151489_(int value, MinecraftServer server) { this.value = value; }
    }
}
