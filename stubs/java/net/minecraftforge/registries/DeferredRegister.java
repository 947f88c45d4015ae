// Stand-in for Forge 47's DeferredRegister: entries made and registered when the registry event reaches the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modId;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Forge throws once RegisterEvent has fired; here a late entry is accepted but never
        // reaches the registry, and get() on it throws.
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modId, name));
        if (entries.keySet().stream().anyMatch(e -> e.getId().equals(entry.getId()))) {
            throw new IllegalArgumentException("Duplicate registration " + name);
        }
        entries.put(entry, supplier);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> {
            if (event.getForgeRegistry() == registry) {
                entries.forEach(this::add);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <I extends T> void add(RegistryObject<I> entry, Supplier<? extends T> supplier) {
        I value = (I) supplier.get();
        registry.register(entry.getId(), value);
        entry.bind(value);
    }
}
