// Stand-in for Burnt's BurntModVariables: one MapVariables settings object a level, with Burnt's defaults.
package net.pixelbank.burnt.network;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.level.LevelAccessor;

public class BurntModVariables {
    public static class MapVariables {
        private static final Map<LevelAccessor, MapVariables> BY_LEVEL = new WeakHashMap<>();

        public boolean burntOn = true;
        public boolean biomeSpecific = false;
        public double burnSpread = 75;
        public double playerDistance = 64;
        public boolean rainExtinguish = true;
        public boolean forestRecovery = true;
        public boolean toxicSmoke = true;
        public double grassRecovery = 30;
        public double burnSpeed = 50;
        public boolean distantSmoke = true;

        public static synchronized MapVariables get(LevelAccessor world) {
            return BY_LEVEL.computeIfAbsent(world, w -> new MapVariables());
        }
    }
}
