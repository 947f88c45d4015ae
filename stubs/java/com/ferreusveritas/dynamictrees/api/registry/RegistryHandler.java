// Stand-in for Dynamic Trees' RegistryHandler: one block DeferredRegister per namespace, listening on that mod's bus.
package com.ferreusveritas.dynamictrees.api.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegistryHandler {
    private static final Map<String, DeferredRegister<Block>> BLOCKS = new HashMap<>();

    public static void setup(String modId) {
        DeferredRegister<Block> blocks = DeferredRegister.create(ForgeRegistries.BLOCKS, modId);
        blocks.register(FMLJavaModLoadingContext.get().getModEventBus());
        BLOCKS.put(modId, blocks);
    }

    public static <B extends Block> RegistryObject<B> addBlock(ResourceLocation id, Supplier<B> supplier) {
        DeferredRegister<Block> blocks = BLOCKS.get(id.getNamespace());
        if (blocks == null) {
            throw new IllegalStateException("No registry handler set up for " + id.getNamespace());
        }
        return blocks.register(id.getPath(), supplier);
    }
}
