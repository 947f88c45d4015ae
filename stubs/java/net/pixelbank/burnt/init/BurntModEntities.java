// Stand-in for Burnt's BurntModEntities: the smoke entity type, registered under burnt.
package net.pixelbank.burnt.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pixelbank.burnt.entity.SmokeEntity;

public class BurntModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "burnt");

    public static final RegistryObject<EntityType<SmokeEntity>> SMOKE = REGISTRY.register("smoke", () -> new EntityType<>(SmokeEntity::new));
}
