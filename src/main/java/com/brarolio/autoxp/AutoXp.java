package com.brarolio.autoxp;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoXp implements ModInitializer {
    public static final String MOD_ID = "autoxp";
    /**
     * Shared logger named by the mod id, so its lines are tagged with it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Auto XP initialized.");
    }
}
