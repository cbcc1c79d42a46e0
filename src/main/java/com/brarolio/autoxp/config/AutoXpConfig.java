/*
 * One shared settings instance that load() fills from a JSON file in the Fabric config folder,
 * writing the defaults there when the file is absent; get() returns null until load() has run.
 */
package com.brarolio.autoxp.config;

import com.brarolio.autoxp.AutoXp;
import com.google.gson.Gson;

import net.fabricmc.loader.api.FabricLoader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class AutoXpConfig {
    private static final Gson GSON = new Gson();
    private static AutoXpConfig instance;

    public boolean toggleMode = true;
    public boolean stopWhenRepaired = true;
    public int delayTicks = 3;

    public static void load() {
        instance = new AutoXpConfig();
        Path file = FabricLoader.getInstance().getConfigDir().resolve(AutoXp.MOD_ID + ".json");
        try {
            if (Files.exists(file)) {
                // Keys missing from the file keep their field defaults, and an empty file parses
                // to null, so the check throws into the catch and the defaults stay.
                instance = Objects.requireNonNull(GSON.fromJson(Files.readString(file), AutoXpConfig.class));
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(instance));
            }
        } catch (Exception e) {
            AutoXp.LOGGER.error("Could not load {}", file, e);
        }
    }

    public static AutoXpConfig get() {
        return instance;
    }
}
