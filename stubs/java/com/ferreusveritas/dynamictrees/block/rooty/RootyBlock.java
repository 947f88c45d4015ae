// Stand-in for Dynamic Trees' RootyBlock: soil holding a tree's roots, with fertility and the tree's species.
package com.ferreusveritas.dynamictrees.block.rooty;

import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.block.entity.SpeciesBlockEntity;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RootyBlock extends Block implements EntityBlock {
    public static final IntegerProperty FERTILITY = IntegerProperty.m_61631_("fertility", 0, 15);

    private final SoilProperties soilProperties;

    public RootyBlock(SoilProperties soilProperties, Properties properties) {
        super(properties);
        this.soilProperties = soilProperties;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FERTILITY);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SpeciesBlockEntity(pos, state);
    }

    public Species getSpecies(BlockState state, LevelAccessor level, BlockPos pos) {
        if (level.m_7702_(pos) instanceof SpeciesBlockEntity entity && entity.getSpecies().isValid()) {
            return entity.getSpecies();
        }
        if (level.m_8055_(pos.above()).m_60734_() instanceof BranchBlock branch) {
            return branch.getFamily().getCommonSpecies();
        }
        return Species.NULL_SPECIES;
    }
}
