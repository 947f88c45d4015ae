// Stand-in for Minecraft 1.20.1's Biome: only its id matters here, carried by its Holder.
package net.minecraft.world.level.biome;

public class Biome {
}
