// Stand-in for Dynamic Trees' ThickBranchBlock: a branch whose radius goes to 24 (trunks wider than a block).
package com.ferreusveritas.dynamictrees.block.branch;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class ThickBranchBlock extends BasicBranchBlock {
    public static final IntegerProperty RADIUS_DOUBLE = IntegerProperty.m_61631_("radius", 1, 24);

    public ThickBranchBlock(ResourceLocation name, Properties properties) {
        super(name, properties);
    }

    @Override
    protected IntegerProperty radiusProperty() {
        return RADIUS_DOUBLE;
    }
}
