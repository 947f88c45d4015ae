// Stand-in for Forge 47's ForgeConfigSpec: config values that hold their default (no config file here).
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeConfigSpec {
    public static class ConfigValue<T> implements Supplier<T> {
        private final T value;

        public ConfigValue(T value) {
            this.value = value;
        }

        @Override
        public T get() {
            // Always the constructor's value; Forge's reads the loaded config file instead.
            return value;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        public DoubleValue(double value) {
            super(value);
        }
    }
}
