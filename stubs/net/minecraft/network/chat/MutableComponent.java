// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private String text;
    private ChatFormatting color;

    MutableComponent(String text) { this.text = text; }
    public MutableComponent m_130940_(ChatFormatting format) { color = format; return this; }
    public MutableComponent m_130946_(String text) { this.text += text; return this; }
    /**
     * This flattens the sibling into text, unlike Minecraft's sibling list.
     */
    public MutableComponent m_7220_(Component sibling) { return m_130946_(sibling.toString()); }
    public String toString() { return (color == null ? "" : color + " ") + text; }
}
