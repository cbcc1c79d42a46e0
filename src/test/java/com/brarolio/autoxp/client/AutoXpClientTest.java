/*
 * Drives the mod through the stub game: each test builds a client with Main.client, feeds ticks to
 * Main.tick and checks one string of held bottle counts, final selected slot and chat messages.
 * The config instance and key binding are static, so changes carry into later tests.
 */
package com.brarolio.autoxp.client;

import static org.junit.Assert.assertEquals;

import com.brarolio.autoxp.config.AutoXpConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.Test;

// Each test leaves the mod off, the key up and the defaults in force.
public class AutoXpClientTest {
    static {
        // Must run before any Main.tick call, which dereferences KeyBindingHelper.registered.
        new AutoXpClient().onInitializeClient();
    }

    private class_310 client;

    // A tick a letter, k: key down, r: armor repaired; gives the bottles held after each.
    private String run(String ticks) {
        String held = "";
        for (char tick : ticks.toCharArray()) {
            Main.tick(client, tick == 'k', tick == 'r');
            // One digit per tick, so the string reads correctly only while counts stay below ten.
            held += client.field_1724.method_6047().count;
        }
        return held + " slot " + client.field_1724.inventory.selected + " " + client.field_1724.messages;
    }

    @Test
    public void settingsFileIsReadOrWrittenWithTheDefaults() throws Exception {
        Path file = Path.of("config", "autoxp.json");
        Files.writeString(file, "{\"toggleMode\": false, \"delayTicks\": 7}");
        AutoXpConfig.load();
        assertEquals(false, AutoXpConfig.get().toggleMode);
        assertEquals(7, AutoXpConfig.get().delayTicks);
        Files.delete(file);
        AutoXpConfig.load();
        assertEquals("{\"toggleMode\":true,\"stopWhenRepaired\":true,\"delayTicks\":3}", Files.readString(file));
    }

    @Test
    public void toggleSelectsWaitsThrowsAndGivesBackTheSlot() {
        client = Main.client("0", "0", "5", "7");
        // The first 'k' picks slot 2, holding 5; the count drops at the third and seventh ticks,
        // and the last 'k' gives back slot 0, which holds 0.
        assertEquals("554444300 slot 0 [Auto XP: ON, Auto XP: OFF]", run("k......k."));
    }

    @Test
    public void holdThrowsWhileTheKeyIsDown() {
        AutoXpConfig.get().toggleMode = false;
        client = Main.client("0", "3");
        assertEquals("33220 slot 0 []", run("kkkk."));
        AutoXpConfig.get().toggleMode = true;
    }

    @Test
    public void stopsWhenBottlesRunOutOrArmorIsRepaired() throws Exception {
        client = Main.client("0", "1");
        // After its one bottle is thrown the mod stops itself, so the second 'k' turns it on again
        // instead of off.
        assertEquals("110000000 slot 0 [Auto XP: ON, Auto XP: no XP bottles in hotbar, Auto XP: ON]", run("k......k."));
        Thread.sleep(3000); // one stop message per 3 s
        client = Main.client("0", "4");
        assertEquals("4400 slot 0 [Auto XP: ON, Auto XP: gear repaired]", run("kr.."));
    }
}
