/*
 * Defines the mod's single config option, enableHallucinations, defaulting to true, and builds the
 * spec that ExampleMod registers.
 */
package com.example.examplemod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ExampleModConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue ENABLE_HALLUCINATIONS = BUILDER
            .comment("Set to false to turn off the screen glitches and the block corruption.")
            .define("enableHallucinations", true);

    /**
     * Static fields initialise in order, so this build must stay below every define.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
