// Minecraft stand-in.
package net.minecraft.server.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpreadPlayersCommand {
    // Returns the attempts used
    public static int spreadPositions(int count, double distance, double range, Random random) {
        List<double[]> placed = new ArrayList<>();
        int attempts = 0;
        while (placed.size() < count) {
            // This is plain rejection sampling, while Minecraft pushes positions apart under the
            // same 10000 cap.
            if (attempts++ >= 10000) throw new IllegalStateException("Could not spread " + count + " entities");
            double x = (random.nextDouble() * 2 - 1) * range, z = (random.nextDouble() * 2 - 1) * range;
            if (placed.stream().allMatch(p -> Math.hypot(p[0] - x, p[1] - z) >= distance)) placed.add(new double[] {x, z});
        }
        return attempts;
    }
}
