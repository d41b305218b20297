// Plays Forge's and Minecraft's part through the stand-ins in stubs/ and prints what each job gives back.
package com.prinovan.example;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.inventory.AbstractCommandBlockEditScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.commands.CloneCommands;
import net.minecraft.server.commands.CloneCommands.DimensionAndPosition;
import net.minecraft.server.commands.EffectCommands;
import net.minecraft.server.commands.FillCommand;
import net.minecraft.server.commands.SpreadPlayersCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Each public job builds its own world objects, runs one game entry point and returns a one-line
 * summary. main prints these lines, and LimitlessCmdTest compares the same strings after loading
 * mods.
 */
public class LimitlessExample {
    /**
     * The second flag makes ServerLevel.m_7731_ attach a BlockEntity, so only CHEST positions can
     * carry tag data such as the items in cloneRegion.
     */
    static final BlockState STONE = new BlockState("stone", false), CHEST = new BlockState("chest", true);
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    public static void main(String[] args) throws Exception {
        // This must run before any event is posted, since it registers the @EventBusSubscriber
        // listeners that startServer's event and every tick reach.
        ModLoader.loadMods();
        // List.of runs every job in order before anything prints, so an exception in one job means
        // no line prints at all.
        List.of(startServer(), fill(), cloneRegion(), effectBounds(), spreadPlayers(), enchantmentNames(), enchantItem(), removeSlimes(),
            openChat(), openCommandBlock()).forEach(System.out::println);
    }

    public static String startServer() {
        MinecraftServer server = new MinecraftServer(new GameRules());
        // The rule starts at 32768 in GameRules.IntegerValue, and LimitlessCmdTest expects 2000000
        // once this event has reached the registered listeners.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return "commandModificationBlockLimit after start: " + server.m_129900_().m_46170_(GameRules.f_263760_).m_46288_();
    }

    // Fills 20,000 blocks of stone, then one chest, and shows both after each tick
    public static String fill() {
        ServerLevel level = new ServerLevel();
        List<Object> said = new ArrayList<>();
        CommandSourceStack source = new CommandSourceStack(level, said::add);
        // max spans 100 x 10 x 20 = 20000 positions from ORIGIN, and the chest at y 50 lies
        // outside that box.
        BlockPos max = new BlockPos(99, 9, 19), chest = new BlockPos(0, 50, 0);
        BoundingBox box = BoundingBox.m_162375_(ORIGIN, max);
        // LimitlessCmdTest expects 20000 here, although every position still reads air until END
        // ticks arrive.
        int filled = FillCommand.fillBlocks(source, box, new BlockInput(STONE), FillCommand.Mode.REPLACE, null);
        // This is sent after the stone job, and the test shows the chest only after the third END,
        // so jobs are placed one at a time.
        FillCommand.fillBlocks(source, BoundingBox.m_162375_(chest, chest), new BlockInput(CHEST), FillCommand.Mode.REPLACE, null);
        // said.get(0) is the first message sent and throws if none was sent. The test expects 0
        // back from both the HOLLOW call and the filtered REPLACE call.
        String line = "/fill returned " + filled + ", said " + said.get(0) + "; hollow, filtered: "
            + FillCommand.fillBlocks(source, box, new BlockInput(CHEST), FillCommand.Mode.HOLLOW, null) + ", " + FillCommand.fillBlocks(source, box, new BlockInput(CHEST), FillCommand.Mode.REPLACE, b -> true);
        // Per the test, START changes nothing, the first END places 15000 stone, the second END
        // the last 5000 and the third END the chest.
        for (TickEvent.Phase phase : List.of(TickEvent.Phase.START, TickEvent.Phase.END, TickEvent.Phase.END, TickEvent.Phase.END)) {
            tick(phase);
            // The chest is read on its own because contents covers only the box.
            line += "; after " + phase + ": " + contents(level, ORIGIN, max) + ", " + level.m_8055_(chest).name();
        }
        return line;
    }

    // Clones 11,000 blocks holding stone and a chest with data, masked, and shows the copy
    public static String cloneRegion() {
        ServerLevel level = new ServerLevel();
        List<Object> said = new ArrayList<>();
        // max spans 100 x 10 x 11 = 11000 positions. The chest at (5, 5, 5) lies inside, and dest
        // is the corner where the copy starts.
        BlockPos max = new BlockPos(99, 9, 10), chest = new BlockPos(5, 5, 5), dest = new BlockPos(200, 0, 0);
        level.m_7731_(max, STONE, 2);
        level.m_7731_(chest, CHEST, 2);
        level.m_7731_(dest, STONE, 2);
        CompoundTag data = new CompoundTag();
        data.m_128359_("Items", "64 diamonds");
        // This must come after the chest is placed, since m_7731_ replaces the block entity and
        // would drop the data. m_142466_ stores a clone, so later edits to data don't reach the
        // chest.
        level.m_7702_(chest).m_142466_(data);
        CommandSourceStack source = new CommandSourceStack(level, said::add);
        DimensionAndPosition begin = new DimensionAndPosition(level, ORIGIN), end = new DimensionAndPosition(level, max), to = new DimensionAndPosition(level, dest);
        // Comparing with != works because ServerLevel returns the BlockState.AIR constant itself
        // for positions never set.
        int cloned = CloneCommands.clone(source, begin, end, to, b -> b.m_61168_() != BlockState.AIR, CloneCommands.Mode.NORMAL);
        // The test expects the copy, chest data included, to be complete after these two END
        // ticks.
        tick(TickEvent.Phase.END);
        tick(TickEvent.Phase.END);
        // The offset (5, 5, 5) from dest mirrors the chest's offset from ORIGIN. The MOVE call
        // that follows, with no filter, is expected to return 0.
        return "/clone returned " + cloned + ", said " + said.get(0) + "; after 2 ticks: " + contents(level, dest, dest.m_7918_(99, 9, 10))
            + " with " + level.m_7702_(dest.m_7918_(5, 5, 5)).m_187480_() + "; moving: "
            + CloneCommands.clone(source, begin, end, to, null, CloneCommands.Mode.MOVE);
    }

    public static String effectBounds() {
        // register sets 1000000 seconds and amplifier 255, while the test expects 100000000 and
        // 2147483647.
        EffectCommands.register();
        return "/effect bounds: seconds " + EffectCommands.maxSeconds + ", amplifier " + EffectCommands.maxAmplifier;
    }

    public static String spreadPlayers() {
        // Seed 3 makes the count repeatable. The test expects 15856, more than the 10000 attempts
        // spreadPositions allows before throwing.
        return "/spreadplayers of 50 players 10 apart within 40 blocks: placed after "
            + SpreadPlayersCommand.spreadPositions(50, 10, 40, new Random(3)) + " attempts";
    }

    public static String enchantmentNames() {
        String line = "sharpness 1, 10, 11:";
        // Each sharpness has 5 as m_6586_. The test expects level keys for 1 and 10 but a plain
        // 11, and no level for mending, whose m_6586_ is 1.
        for (int level : new int[] {1, 10, 11}) line += " " + new Enchantment("sharpness", 5, false).getFullname(level) + ";";
        return line + " mending 1: " + new Enchantment("mending", 1, false).getFullname(1) + "; curse 1: " + new Enchantment("vanishing_curse", 1, true).getFullname(1);
    }

    public static String enchantItem() {
        ItemStack sword = new ItemStack();
        // 40000 lies above the short range (32767), yet the test expects the tag to keep it
        // exactly, with mending appended after it in call order.
        sword.enchant(new Enchantment("sharpness", 5, false), 40000);
        sword.enchant(new Enchantment("mending", 1, false), 1);
        return "tag after enchanting sharpness 40000 and mending 1: " + sword.m_41783_();
    }

    public static String removeSlimes() {
        String line = "slimes left when one is removed";
        // Both sizes halve to 10 under integer division. The test expects no slimes left for 21,
        // and two to four slimes of size 10 for 20.
        for (int size : new int[] {21, 20}) {
            List<Slime> slimes = new ArrayList<>();
            // The constructor adds the slime to the list and remove() takes it back out, so only
            // its children can remain.
            new Slime(slimes, size).remove();
            line += "; of size " + size + ": " + slimes.stream().map(Slime::m_33632_).toList();
        }
        return line;
    }

    public static String openChat() {
        ChatScreen screen = new ChatScreen();
        screen.init();
        // ChatScreen.init sets 256, while the test expects 32500.
        return "chat input max length: " + screen.f_95573_.m_94216_();
    }

    public static String openCommandBlock() {
        AbstractCommandBlockEditScreen screen = new AbstractCommandBlockEditScreen();
        screen.init();
        // init sets 32500, while the test expects 2147483647.
        return "command block input max length: " + screen.f_97646_.m_94216_();
    }

    static void tick(TickEvent.Phase phase) {
        // Every listener that loadMods registered sees this tick, whichever job posts it.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
    }

    // Counts the blocks of each kind from min to max
    static Map<String, Integer> contents(ServerLevel level, BlockPos min, BlockPos max) {
        // TreeMap keeps names sorted (air, chest, stone), so the printed map matches the test
        // strings. Positions never set count as air.
        Map<String, Integer> counts = new TreeMap<>();
        for (int x = min.m_123341_(); x <= max.m_123341_(); x++)
            for (int y = min.m_123342_(); y <= max.m_123342_(); y++)
                for (int z = min.m_123343_(); z <= max.m_123343_(); z++)
                    counts.merge(level.m_8055_(new BlockPos(x, y, z)).name(), 1, Integer::sum);
        return counts;
    }
}
