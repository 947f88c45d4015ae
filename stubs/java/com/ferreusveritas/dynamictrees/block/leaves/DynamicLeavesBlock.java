// Stand-in for Dynamic Trees' DynamicLeavesBlock: leaves of a tree, with distance and waterlogged, tied to leaves properties.
package com.ferreusveritas.dynamictrees.block.leaves;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class DynamicLeavesBlock extends Block {
    public static final IntegerProperty DISTANCE = IntegerProperty.m_61631_("distance", 1, 7);
    public static final BooleanProperty WATERLOGGED = BooleanProperty.m_61465_("waterlogged");

    private LeavesProperties leavesProperties;

    public DynamicLeavesBlock(LeavesProperties leavesProperties, Properties properties) {
        super(properties);
        this.leavesProperties = leavesProperties;
        registerDefaultState(m_49966_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(DISTANCE, WATERLOGGED);
    }

    public LeavesProperties getProperties() {
        return leavesProperties;
    }

    public void setProperties(LeavesProperties leavesProperties) {
        this.leavesProperties = leavesProperties;
    }
}
