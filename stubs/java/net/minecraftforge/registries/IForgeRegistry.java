// Stand-in for Forge 47's IForgeRegistry: ids to objects, with tags read from data.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<T> {
    void register(ResourceLocation id, T value);

    T getValue(ResourceLocation id);

    ResourceLocation getKey(T value);

    Set<ResourceLocation> getKeys();

    ITagManager<T> tags();
}
