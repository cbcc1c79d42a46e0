package com.brarolio.autoxp.client;

import com.brarolio.autoxp.AutoXp;
import com.brarolio.autoxp.config.AutoXpConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

/**
 * All state is static and updated once per client tick. The config's toggleMode decides whether
 * the key flips activity or must be held.
 */
public class AutoXpClient implements ClientModInitializer {

    private static final class_1304[] GEAR_SLOTS = {
            class_1304.field_6173,
            class_1304.field_6171,
            class_1304.field_6169,
            class_1304.field_6174,
            class_1304.field_6172,
            class_1304.field_6166
    };

    private static class_304 throwKey;
    private static boolean toggled = false;
    private static boolean wasActive = false;
    private static int cooldown = 0;
    /**
     * -1 means no slot is remembered. It is only set when it is -1, so restoring returns to the
     * slot held before the first switch.
     */
    private static int previousSlot = -1;
    /**
     * Stop messages are limited to one per 3000 ms of wall-clock time.
     */
    private static long lastMsgMs = 0;

    @Override
    public void onInitializeClient() {
        AutoXpConfig.load();

        class_304.class_11900 category = class_304.class_11900.method_74698(class_2960.method_60655(AutoXp.MOD_ID, "general"));
        throwKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autoxp.throw",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_X,
                category
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (AutoXpConfig.get().toggleMode) {
                while (throwKey.method_1436()) {
                    toggled = !toggled;
                    if (client.field_1724 != null) {
                        class_2561 msg = toggled
                                ? class_2561.method_43470("Auto XP: ").method_10852(class_2561.method_43470("ON").method_27692(class_124.field_1060))
                                : class_2561.method_43470("Auto XP: ").method_10852(class_2561.method_43470("OFF").method_27692(class_124.field_1061));
                        client.field_1724.method_7353(msg, true);
                    }
                }
            } else {
                toggled = false;
                while (throwKey.method_1436()) { /* consume so they don't accumulate */ }
            }

            // Outside toggle mode, the key's current state decides activity on each tick.
            boolean active = AutoXpConfig.get().toggleMode ? toggled : throwKey.method_1434();
            if (active) {
                tick(client);
            } else if (wasActive) {
                restoreSlot(client.field_1724);
                cooldown = 0;
            }
            wasActive = active;
        });
    }

    private static void tick(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1687 == null || client.field_1761 == null) return;
        if (client.field_1755 != null) return; // don't throw while a screen is open
        if (player.method_7325()) return;

        if (cooldown > 0) {
            cooldown--;
            return;
        }

        AutoXpConfig cfg = AutoXpConfig.get();

        if (cfg.stopWhenRepaired && !hasDamagedGear(player)) {
            stop(player, class_2561.method_43470("Auto XP: ").method_10852(class_2561.method_43470("gear repaired").method_27692(class_124.field_1060)));
            return;
        }

        class_1661 inv = player.method_31548();
        if (!player.method_6047().method_31574(class_1802.field_8287)) {
            int slot = findBottleSlot(inv);
            if (slot == -1) {
                stop(player, class_2561.method_43470("Auto XP: ").method_10852(class_2561.method_43470("no XP bottles in hotbar").method_27692(class_124.field_1054)));
                return;
            }
            // Remembered only once, so a later switch can't overwrite the slot to restore.
            if (previousSlot == -1) previousSlot = inv.method_67532();
            inv.method_61496(slot);
            cooldown = 1; // wait a tick after switching slots before throwing
            return;
        }

        class_1269 result = client.field_1761.method_2919(player, class_1268.field_5808);
        if (result.method_23665()) player.method_6104(class_1268.field_5808);
        // Keeps at least one tick between throws when delayTicks is 0 or negative. With delayTicks
        // 3, three ticks are skipped and the fourth throws.
        cooldown = Math.max(1, cfg.delayTicks);
    }

    private static boolean hasDamagedGear(class_746 player) {
        for (class_1304 slot : GEAR_SLOTS) {
            if (player.method_6118(slot).method_7986()) return true;
        }
        return false;
    }

    private static int findBottleSlot(class_1661 inv) {
        // hotbar slots 0-8
        for (int i = 0; i < 9; i++) {
            // Returns the lowest matching index, or -1 when none matches.
            if (inv.method_5438(i).method_31574(class_1802.field_8287)) return i;
        }
        return -1;
    }

    /**
     * In hold mode, activity stays on while the key is down, so this runs every tick. The 3000 ms
     * limit keeps the message from repeating.
     */
    private static void stop(class_746 player, class_2561 message) {
        toggled = false;
        restoreSlot(player);
        long now = System.currentTimeMillis();
        if (now - lastMsgMs >= 3000) {
            lastMsgMs = now;
            player.method_7353(message, true);
        }
    }

    private static void restoreSlot(class_746 player) {
        if (player != null && previousSlot != -1) {
            player.method_31548().method_61496(previousSlot);
            previousSlot = -1;
        }
    }
}
