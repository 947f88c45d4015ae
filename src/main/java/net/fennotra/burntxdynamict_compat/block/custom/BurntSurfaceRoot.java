package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Burnt surface root: the end state of a burning root, which always stays in place and no longer
 * ticks.
 */
public class BurntSurfaceRoot extends SurfaceRootBlock {

    /**
     * The family is fixed at construction, unlike the thick branches, which get theirs through
     * setTargetFamily.
     */
    public BurntSurfaceRoot(Family family) {
        super(family);
    }

    /**
     * Returning true means the root is never removed for lack of support.
     */
    protected boolean canBlockStay(Level level, BlockPos pos, BlockState state) {
        return true;
    }
}
