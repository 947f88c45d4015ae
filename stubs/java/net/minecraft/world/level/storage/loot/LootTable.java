// Stand-in for Minecraft 1.20.1's LootTable (with Forge's getPool): named pools of item entries.
package net.minecraft.world.level.storage.loot;

import java.util.List;

public record LootTable(List<Pool> pools) {
    public static final LootTable EMPTY = new LootTable(List.of());

    public Pool getPool(String name) {
        return pools.stream().filter(pool -> pool.name().equals(name)).findFirst().orElse(null);
    }

    public record Pool(String name, List<String> items) {
    }
}
