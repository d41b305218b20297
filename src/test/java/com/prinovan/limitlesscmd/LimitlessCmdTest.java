/*
 * Pins the exact line each LimitlessExample job returns, so any change in how the loaded mod
 * handles those paths fails as a string mismatch. @BeforeAll loads mods once for the whole class.
 * The listeners it registers sit on the static event bus and stay there for every test, so all
 * tests share that state.
 */
package com.prinovan.limitlesscmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prinovan.example.LimitlessExample;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LimitlessCmdTest {
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.loadMods();
    }

    @Test
    void serverStartRaisesTheBlockModificationLimit() {
        assertEquals("commandModificationBlockLimit after start: 2000000", LimitlessExample.startServer());
    }

    @Test
    void fillIsQueuedAndPlacedAtEndTicksOneTaskAtATime() {
        // The chest still reads air until the third END tick, because the stone job takes the
        // first two END ticks.
        assertEquals("/fill returned 20000, said §e[Limitless] §aStarted filling §b20000 §ablocks in queue...; hollow, filtered: 0, 0; after START: {air=20000}, air; "
            + "after END: {air=5000, stone=15000}, air; after END: {stone=20000}, air; after END: {stone=20000}, chest", LimitlessExample.fill());
    }

    @Test
    void cloneCopiesBlocksAndBlockEntityDataThroughTheFilter() {
        // 10997 air is the 11000-block copy less two stones and the chest. One stone is the copied
        // corner and the other is dest's own stone, left because the filter skips air.
        assertEquals("/clone returned 11000, said §e[Limitless] §aStarted cloning §b11000 §ablocks in queue...; after 2 ticks: "
            + "{air=10997, chest=1, stone=2} with {Items=64 diamonds}; moving: 0", LimitlessExample.cloneRegion());
    }

    @Test
    void effectTakesLongerDurationsAndAnyAmplifier() {
        assertEquals("/effect bounds: seconds 100000000, amplifier 2147483647", LimitlessExample.effectBounds());
    }

    @Test
    void spreadPlayersTriesMoreThanTenThousandPlacements() {
        // This count holds only because spreadPlayers seeds its Random with 3.
        assertEquals("/spreadplayers of 50 players 10 apart within 40 blocks: placed after 15856 attempts", LimitlessExample.spreadPlayers());
    }

    @Test
    void enchantmentNamesShowLevelsUpToTenAsRomanNumerals() {
        String sharpness = " GRAY {enchantment.minecraft.sharpness} ";
        // Levels 1 and 10 appear as translation keys, while 11 appears as a plain number.
        assertEquals("sharpness 1, 10, 11:" + sharpness + "{enchantment.level.1};" + sharpness + "{enchantment.level.10};"
            + sharpness + "11; mending 1: GRAY {enchantment.minecraft.mending}; curse 1: RED {enchantment.minecraft.vanishing_curse}",
            LimitlessExample.enchantmentNames());
    }

    @Test
    void enchantStoresFullIntLevelsAndAppendsToTheList() {
        assertEquals("tag after enchanting sharpness 40000 and mending 1: {Enchantments=[{id=minecraft:sharpness, lvl=40000}, {id=minecraft:mending, lvl=1}]}",
            LimitlessExample.enchantItem());
    }

    @Test
    void slimesLargerThanTwentyLeaveNoSmallSlimesAndOthersSplit() {
        String line = LimitlessExample.removeSlimes();
        // This test uses a regex because Slime splits with an unseeded Random into two to four
        // children, giving "[10" plus one to three ", 10".
        assertTrue(line.matches("slimes left when one is removed; of size 21: \\[\\]; of size 20: \\[10(, 10){1,3}\\]"), line);
    }

    @Test
    void chatInputTakes32500Characters() {
        assertEquals("chat input max length: 32500", LimitlessExample.openChat());
    }

    @Test
    void commandBlockInputHasNoLimit() {
        assertEquals("command block input max length: 2147483647", LimitlessExample.openCommandBlock());
    }
}
