/*
 * Reads or sets the radius of a Dynamic Trees surface root, thick branch or plain branch by
 * testing the block's type. Both methods check SurfaceRootBlock and ThickBranchBlock before
 * BranchBlock, so the first matching type's own radius method is used.
 */
package net.fennotra.burntxdynamict_compat.util;

import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.block.branch.ThickBranchBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class GetRadius {
    public static int getRadius(BlockState blockstate) {
        Block block = blockstate.m_60734_();

        if (block instanceof SurfaceRootBlock sr) {
            return sr.getRadius(blockstate);
        }
        if (block instanceof ThickBranchBlock tb) {
            return tb.getRadius(blockstate);
        }
        if (block instanceof BranchBlock bb) {
            return bb.getRadius(blockstate);
        }
        // A block of any other type is given radius 1 after a log line, so callers always receive
        // a number.
        System.out.println("getRadius for branch or root returned fallback instead");
        return 1;
    }

    public static BlockState getStateForRadius(Block block, int radius) {
        if (block instanceof SurfaceRootBlock sr) {
            return sr.getStateForRadius(radius);
        }
        if (block instanceof ThickBranchBlock tb) {
            return tb.getStateForRadius(radius);
        }
        if (block instanceof BranchBlock bb) {
            return bb.getStateForRadius(radius);
        }
        // No radius state exists for other blocks, so callers must handle a null result.
        System.out.println("getRadius for branch or root returned fallback instead");
        return null;
    }
}
