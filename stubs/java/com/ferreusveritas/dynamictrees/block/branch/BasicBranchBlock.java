// Stand-in for Dynamic Trees' BasicBranchBlock: a branch with radius 1-8.
package com.ferreusveritas.dynamictrees.block.branch;

import java.util.Collections;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BasicBranchBlock extends BranchBlock {
    public static final IntegerProperty RADIUS = IntegerProperty.m_61631_("radius", 1, 8);

    public BasicBranchBlock(ResourceLocation name, Properties properties) {
        super(name, properties);
    }

    protected IntegerProperty radiusProperty() {
        return RADIUS;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(radiusProperty());
    }

    @Override
    public int getRadius(BlockState state) {
        return state.m_60734_() == this ? state.m_61143_(radiusProperty()) : 0;
    }

    @Override
    public BlockState getStateForRadius(int radius) {
        IntegerProperty property = radiusProperty();
        int clamped = Math.max(Collections.min(property.m_6908_()), Math.min(radius, Collections.max(property.m_6908_())));
        return m_49966_().m_61124_(property, clamped);
    }
}
