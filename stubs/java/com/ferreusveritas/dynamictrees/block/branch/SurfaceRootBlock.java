// Stand-in for Dynamic Trees' SurfaceRootBlock: a root lying on the ground, radius 1-8, dropped when nothing holds it.
package com.ferreusveritas.dynamictrees.block.branch;

import com.ferreusveritas.dynamictrees.tree.family.Family;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SurfaceRootBlock extends Block {
    public static final IntegerProperty RADIUS = IntegerProperty.m_61631_("radius", 1, 8);

    private final Family family;

    public SurfaceRootBlock(Family family) {
        super(Properties.m_284310_());
        this.family = family;
    }

    public Family getFamily() {
        return family;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(RADIUS);
    }

    public int getRadius(BlockState state) {
        return state.m_60734_() == this ? state.m_61143_(RADIUS) : 0;
    }

    public BlockState getStateForRadius(int radius) {
        return m_49966_().m_61124_(RADIUS, Math.max(1, Math.min(radius, 8)));
    }

    protected boolean canBlockStay(Level level, BlockPos pos, BlockState state) {
        return !level.m_8055_(pos.m_7495_()).isAir();
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
        if (!canBlockStay(level, pos, state)) {
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
    }
}
