// Stand-in for Dynamic Trees' Family: a kind of tree with its primitive log, valid branches and common species.
package com.ferreusveritas.dynamictrees.tree.family;

import com.ferreusveritas.dynamictrees.api.registry.SimpleRegistry;
import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class Family {
    public static final Family NULL_FAMILY = new Family(new ResourceLocation("dynamictrees", "null"), null);
    public static final SimpleRegistry<Family> REGISTRY = new SimpleRegistry<>(NULL_FAMILY);

    private final ResourceLocation name;
    private final Block primitiveLog;
    private final Set<BranchBlock> validBranches = new LinkedHashSet<>();
    private Species commonSpecies;

    public Family(ResourceLocation name, Block primitiveLog) {
        this.name = name;
        this.primitiveLog = primitiveLog;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public boolean isValid() {
        return this != NULL_FAMILY;
    }

    public Optional<Block> getPrimitiveLog() {
        return Optional.ofNullable(primitiveLog);
    }

    public void addValidBranches(BranchBlock... branches) {
        Collections.addAll(validBranches, branches);
    }

    public Set<BranchBlock> getValidBranches() {
        return Collections.unmodifiableSet(validBranches);
    }

    public Species getCommonSpecies() {
        return commonSpecies != null ? commonSpecies : Species.NULL_SPECIES;
    }

    public void setCommonSpecies(Species species) {
        this.commonSpecies = species;
    }
}
