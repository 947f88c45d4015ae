// Stand-in for Dynamic Trees' DTConfigs: the two hardness settings, at their defaults.
package com.ferreusveritas.dynamictrees.init;

import net.minecraftforge.common.ForgeConfigSpec;

public class DTConfigs {
    public static final ForgeConfigSpec.DoubleValue TREE_HARDNESS_MULTIPLIER = new ForgeConfigSpec.DoubleValue(1.0);
    public static final ForgeConfigSpec.DoubleValue MAX_TREE_HARDNESS = new ForgeConfigSpec.DoubleValue(20.0);
}
