/*
 * Replaces the rooty soil at a position with the variant that ModSoils.PRIMITIVE_TO_ROOTY maps
 * from the given state's block, keeping the old fertility and species. When there is no mapping,
 * the given state itself is placed.
 */
package net.fennotra.burntxdynamict_compat.util;

import com.ferreusveritas.dynamictrees.block.entity.SpeciesBlockEntity;
import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.fennotra.burntxdynamict_compat.block.ModSoils;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RootifyBlock {

    public static void rootifyBlock(LevelAccessor world, BlockPos pos, BlockState state) {
        System.out.println("RootifyBlock is called");
        RootyBlock rootyReplacement = ModSoils.PRIMITIVE_TO_ROOTY.get(state.m_60734_());
        // The block at pos must be a RootyBlock, since this cast runs before either branch.
        RootyBlock oldRooty = (RootyBlock)world.m_8055_(pos).m_60734_();
        if (rootyReplacement == null) {
            world.m_7731_(pos, state, 3);

        }else {
            // Species and fertility must be read from the old block before the new one is written
            // in its place.
            Species species = oldRooty.getSpecies(world.m_8055_(pos), world, pos);
            int fertility = world.m_8055_(pos).m_61143_(RootyBlock.FERTILITY);
            world.m_7731_(pos, rootyReplacement.m_49966_()
                    .m_61124_(RootyBlock.FERTILITY, fertility), 3);
            if (species.isValid()) {
                // Copies the old species onto the new block's SpeciesBlockEntity, if it has one,
                // and then marks that entity changed.
                BlockEntity be = world.m_7702_(pos);
                if (be instanceof SpeciesBlockEntity sbe) {
                    sbe.setSpecies(species);
                    sbe.m_6596_();
                }
            }
        }
    }
}
