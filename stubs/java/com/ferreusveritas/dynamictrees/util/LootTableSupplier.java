// Stand-in for Dynamic Trees' LootTableSupplier: a loot table named by a path prefix and a name.
package com.ferreusveritas.dynamictrees.util;

import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableSupplier {
    private final ResourceLocation name;

    public LootTableSupplier(String prefix, ResourceLocation name) {
        this.name = ResourceLocationUtils.prefix(name, prefix);
    }

    public ResourceLocation getName() {
        return name;
    }

    public LootTable get(LootDataManager lootTables, Species species) {
        return lootTables.m_278676_(name);
    }
}
