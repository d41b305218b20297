// Minecraft stand-in.
package net.minecraft.client.gui.components;

public class EditBox {
    private int maxLength = 32;

    public void m_94199_(int length) {
        maxLength = length;
    }

    public int m_94216_() {
        return maxLength;
    }
}
