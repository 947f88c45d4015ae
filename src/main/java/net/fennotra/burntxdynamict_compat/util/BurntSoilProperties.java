/*
 * Soil properties whose rooty block is built by a factory given at construction, so each caller
 * picks the RootyBlock type for its soil.
 */
package net.fennotra.burntxdynamict_compat.util;

import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.block.rooty.SoilProperties;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BurntSoilProperties extends SoilProperties {

    private final BiFunction<SoilProperties, BlockBehaviour.Properties, RootyBlock> factory;

    public BurntSoilProperties(Block primitiveBlock, ResourceLocation name,
                               BiFunction<SoilProperties, BlockBehaviour.Properties, RootyBlock> factory) {
        super(primitiveBlock, name);
        this.factory = factory;
    }

    /**
     * Hands this properties object and the block settings to the stored factory, and returns
     * whatever RootyBlock it builds.
     */
    protected RootyBlock createBlock(BlockBehaviour.Properties blockProperties) {
        return this.factory.apply(this, blockProperties);
    }
}
