// Stand-in for Dynamic Trees' SpeciesBlockEntity: the species kept in a rooty soil block.
package com.ferreusveritas.dynamictrees.block.entity;

import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpeciesBlockEntity extends BlockEntity {
    private Species species = Species.NULL_SPECIES;

    public SpeciesBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public Species getSpecies() {
        return species;
    }

    public void setSpecies(Species species) {
        this.species = species;
    }
}
