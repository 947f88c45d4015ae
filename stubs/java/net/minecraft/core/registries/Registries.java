// Stand-in for Minecraft 1.20.1's Registries: the registry keys the code names.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class Registries {
    public static final ResourceKey<Block> BLOCK = ResourceKey.createRegistryKey(new ResourceLocation("block"));
    public static final ResourceKey<Biome> f_256952_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/biome"));
}
