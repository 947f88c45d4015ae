package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.leaves.DynamicLeavesBlock;
import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Burnt Dynamic leaves: the end state of burning leaves, with nothing beyond the Dynamic leaves
 * behaviour.
 */
public class DynamicBurntLeavesBlock extends DynamicLeavesBlock {

    /**
     * This adds no state or tick of its own, so it is the final form of the smoldering leaves.
     */
    public DynamicBurntLeavesBlock(LeavesProperties properties, BlockBehaviour.Properties blockProperties) {
        super(properties, blockProperties);
    }
}
