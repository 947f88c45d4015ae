// Stand-in for Dynamic Trees' simple registries (families, species): entries by name, a null entry for unknown names.
package com.ferreusveritas.dynamictrees.api.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class SimpleRegistry<V> implements Iterable<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final V nullValue;

    public SimpleRegistry(V nullValue) {
        this.nullValue = nullValue;
    }

    public V register(ResourceLocation name, V value) {
        if (entries.putIfAbsent(name, value) != null) {
            throw new IllegalStateException("Duplicate registration " + name);
        }
        return value;
    }

    public V get(ResourceLocation name) {
        return entries.getOrDefault(name, nullValue);
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
