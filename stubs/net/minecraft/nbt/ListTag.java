// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> {
}
