// Minecraft stand-in.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent("{" + key + "}"); } // translatable, shown as {key}
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
}
