// Stand-in for the Dynamic Trees mod: the vanilla trees (families, branches, leaves, species, saplings), roots, trunk shell and rooty soils.
package com.ferreusveritas.dynamictrees;

import com.ferreusveritas.dynamictrees.api.registry.RegistryHandler;
import com.ferreusveritas.dynamictrees.block.branch.BasicBranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.block.branch.ThickBranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.TrunkShellBlock;
import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;
import com.ferreusveritas.dynamictrees.block.rooty.SoilProperties;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.fml.common.Mod;

import static com.ferreusveritas.dynamictrees.util.ResourceLocationUtils.suffix;

@Mod("dynamictrees")
public class DynamicTrees {
    public static final String MOD_ID = "dynamictrees";

    private record Tree(String name, Block log, Block leaves, boolean thick, boolean roots) {
    }

    public DynamicTrees() {
        RegistryHandler.setup(MOD_ID);
        for (Tree tree : List.of(
                new Tree("oak", Blocks.f_49999_, Blocks.f_50050_, false, false),
                new Tree("birch", Blocks.f_50001_, Blocks.f_50052_, false, false),
                new Tree("spruce", Blocks.f_50000_, Blocks.f_50051_, true, false),
                new Tree("jungle", Blocks.f_50002_, Blocks.f_50053_, true, true),
                new Tree("acacia", Blocks.f_50003_, Blocks.f_50054_, false, false),
                new Tree("dark_oak", Blocks.f_50004_, Blocks.f_50055_, true, true),
                new Tree("mangrove", Blocks.f_220832_, Blocks.f_220838_, false, false),
                new Tree("cherry", Blocks.f_271170_, Blocks.f_271115_, false, false))) {
            ResourceLocation name = new ResourceLocation(MOD_ID, tree.name());
            Family family = Family.REGISTRY.register(name, new Family(name, tree.log()));
            RegistryHandler.addBlock(suffix(name, "_branch"), () -> {
                Properties properties = Properties.m_60926_(tree.log());
                BranchBlock branch = tree.thick() ? new ThickBranchBlock(name, properties) : new BasicBranchBlock(name, properties);
                branch.setFamily(family);
                family.addValidBranches(branch);
                return branch;
            });
            LeavesProperties leaves = new LeavesProperties(tree.leaves().m_49966_(), name);
            leaves.generateDynamicLeaves(Properties.m_60926_(tree.leaves()));
            Species species = Species.REGISTRY.register(name, new Species(name, family, leaves));
            species.generateSapling();
            family.setCommonSpecies(species);
            if (tree.roots()) {
                RegistryHandler.addBlock(suffix(name, "_root"), () -> new SurfaceRootBlock(family));
            }
        }
        RegistryHandler.addBlock(new ResourceLocation(MOD_ID, "trunk_shell"), () -> new TrunkShellBlock(Properties.m_284310_()));
        new SoilProperties(Blocks.f_50493_, new ResourceLocation(MOD_ID, "dirt")).generateBlock(Properties.m_60926_(Blocks.f_50493_));
        new SoilProperties(Blocks.f_50440_, new ResourceLocation(MOD_ID, "grass")).generateBlock(Properties.m_60926_(Blocks.f_50440_));
    }
}
