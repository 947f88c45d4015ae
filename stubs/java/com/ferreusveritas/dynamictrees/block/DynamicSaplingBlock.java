// Stand-in for Dynamic Trees' DynamicSaplingBlock: the sapling block of a species.
package com.ferreusveritas.dynamictrees.block;

import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DynamicSaplingBlock extends Block {
    private final Species species;

    public DynamicSaplingBlock(Species species) {
        super(BlockBehaviour.Properties.m_284310_());
        this.species = species;
    }

    public Species getSpecies() {
        return species;
    }
}
