// Stand-in for Dynamic Trees' SoilProperties: a primitive soil block and the rooty block made for it.
package com.ferreusveritas.dynamictrees.block.rooty;

import com.ferreusveritas.dynamictrees.api.registry.RegistryHandler;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoilProperties {
    public static final SoilProperties NULL_SOIL_PROPERTIES = new SoilProperties(Blocks.f_50016_, new ResourceLocation("dynamictrees", "null"));

    private final ResourceLocation name;
    private Block primitiveSoil;
    private RootyBlock block;

    public SoilProperties(Block primitiveSoil, ResourceLocation name) {
        this.primitiveSoil = primitiveSoil;
        this.name = name;
    }

    public Block getPrimitiveSoilBlock() {
        return primitiveSoil;
    }

    public void setPrimitiveSoilBlock(Block primitiveSoil) {
        this.primitiveSoil = primitiveSoil;
    }

    protected RootyBlock createBlock(BlockBehaviour.Properties properties) {
        return new RootyBlock(this, properties);
    }

    public void generateBlock(BlockBehaviour.Properties properties) {
        RegistryHandler.addBlock(ResourceLocationUtils.prefix(name, "rooty_"), () -> block = createBlock(properties));
    }

    public Optional<RootyBlock> getBlock() {
        return Optional.ofNullable(block);
    }
}
