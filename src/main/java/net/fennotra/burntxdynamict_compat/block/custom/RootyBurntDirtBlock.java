/*
 * Passes its soil properties and block properties straight to RootyBlock and adds no state or
 * behaviour of its own.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.block.rooty.SoilProperties;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Rooty form of Burnt's burnt dirt.
 */
public class RootyBurntDirtBlock extends RootyBlock {

    public RootyBurntDirtBlock(SoilProperties properties, BlockBehaviour.Properties blockProperties) {
        super(properties, blockProperties);
    }
}
