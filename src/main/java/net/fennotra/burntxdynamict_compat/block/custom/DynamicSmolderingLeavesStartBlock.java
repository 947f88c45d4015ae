package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Per-wood smoldering leaves placed when Dynamic leaves catch fire; they burn down exactly as
 * DynamicSmolderingLeavesBlock.
 */
public class DynamicSmolderingLeavesStartBlock extends DynamicSmolderingLeavesBlock {

    /**
     * This inherits STAGE and the whole tick unchanged, so a start block burns down from stage 1
     * too.
     */
    public DynamicSmolderingLeavesStartBlock(LeavesProperties properties, BlockBehaviour.Properties blockProperties) {
        super(properties, blockProperties);
    }
}
