// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.EditBox;

public class ChatScreen {
    public EditBox f_95573_;

    public void init() {
        // This builds only the input box, while Minecraft's screen adds more widgets.
        f_95573_ = new EditBox();
        f_95573_.m_94199_(256);
    }
}
