// Stand-in for Dynamic Trees' Species: a tree of a family with its leaves properties and sapling.
package com.ferreusveritas.dynamictrees.tree.species;

import com.ferreusveritas.dynamictrees.api.registry.RegistryHandler;
import com.ferreusveritas.dynamictrees.api.registry.SimpleRegistry;
import com.ferreusveritas.dynamictrees.block.DynamicSaplingBlock;
import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class Species {
    public static final Species NULL_SPECIES = new Species(new ResourceLocation("dynamictrees", "null"), Family.NULL_FAMILY, LeavesProperties.NULL);
    public static final SimpleRegistry<Species> REGISTRY = new SimpleRegistry<>(NULL_SPECIES);

    private final ResourceLocation name;
    private final Family family;
    private final Set<LeavesProperties> validLeaves = new LinkedHashSet<>();
    private Supplier<? extends Block> sapling;

    public Species(ResourceLocation name, Family family, LeavesProperties leavesProperties) {
        this.name = name;
        this.family = family;
        validLeaves.add(leavesProperties);
    }

    public void generateSapling() {
        sapling = RegistryHandler.addBlock(ResourceLocationUtils.suffix(name, "_sapling"), () -> new DynamicSaplingBlock(this));
    }

    public boolean isValid() {
        return this != NULL_SPECIES;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public Family getFamily() {
        return family;
    }

    public void addValidLeafBlocks(LeavesProperties... leavesProperties) {
        Collections.addAll(validLeaves, leavesProperties);
    }

    public Set<LeavesProperties> getValidLeafBlocks() {
        return Collections.unmodifiableSet(validLeaves);
    }

    /**
     * This stub ignores worldGen and checks only that the spot is empty, unlike Dynamic Trees,
     * which also requires that the sapling can stay on the block below.
     */
    public boolean plantSapling(LevelAccessor level, BlockPos pos, boolean worldGen) {
        if (sapling == null || !level.m_46859_(pos)) {
            return false;
        }
        return level.m_7731_(pos, sapling.get().m_49966_(), 3);
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
