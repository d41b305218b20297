// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.EditBox;

public class AbstractCommandBlockEditScreen {
    public EditBox f_97646_;

    public void init() {
        // This builds only the input box, unlike Minecraft's screen.
        f_97646_ = new EditBox();
        f_97646_.m_94199_(32500);
    }
}
