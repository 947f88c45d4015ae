// Stand-in for Minecraft 1.20.1's ItemStack: an item id and a count.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * This is immutable here, unlike the game's ItemStack.
 */
public record ItemStack(ResourceLocation item, int count) {
}
