// Stand-in for Minecraft 1.20.1's Holder: a registered value with its id, answering id and tag checks.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceLocation id, T value) {
    public boolean m_203373_(ResourceLocation location) {
        return id.equals(location);
    }

    public boolean m_203656_(TagKey<T> tag) {
        return tag.contains(id);
    }
}
