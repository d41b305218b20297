// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public record BlockState(String name, boolean hasBlockEntity) {
    public static final BlockState AIR = new BlockState("air", false);
}
