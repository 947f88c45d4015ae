// Stand-in for Minecraft 1.20.1's StateDefinition: the properties of a block, looked up by name.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Keeps only the properties, not every state as the game does; the builder checks for duplicate
 * names but not name format or value count.
 */
public class StateDefinition<O, S> {
    private final Map<String, Property<?>> properties;

    private StateDefinition(Map<String, Property<?>> properties) {
        this.properties = properties;
    }

    public Property<?> m_61081_(String name) {
        return properties.get(name);
    }

    public Collection<Property<?>> getProperties() {
        return properties.values();
    }

    public static class Builder<O, S> {
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.putIfAbsent(property.m_61708_(), property) != null) {
                    throw new IllegalArgumentException("Duplicate property " + property.m_61708_());
                }
            }
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(new LinkedHashMap<>(properties));
        }
    }
}
