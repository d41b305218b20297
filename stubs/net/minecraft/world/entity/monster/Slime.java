// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import java.util.List;
import java.util.Random;

public class Slime {
    private static final Random RANDOM = new Random();
    private final List<Slime> level;
    private final int size;

    public Slime(List<Slime> level, int size) {
        this.level = level;
        this.size = size;
        level.add(this);
    }

    public int m_33632_() {
        return size;
    }

    public void remove() {
        int i = this.size;
        // This splits on any removal, while Minecraft splits only when the slime died.
        if (i > 1) {
            int k = 2 + RANDOM.nextInt(3);
            for (int l = 0; l < k; ++l) {
                new Slime(level, i / 2);
            }
        }
        level.remove(this);
    }
}
