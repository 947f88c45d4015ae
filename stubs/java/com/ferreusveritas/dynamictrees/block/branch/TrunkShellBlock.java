// Stand-in for Dynamic Trees' TrunkShellBlock: fills the space around a trunk wider than one block; its muse is that trunk.
package com.ferreusveritas.dynamictrees.block.branch;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TrunkShellBlock extends Block {
    public TrunkShellBlock(Properties properties) {
        super(properties);
    }

    /**
     * This stub finds the muse by scanning the eight neighbours in the same layer and taking the
     * first thick branch wider than 8, whereas Dynamic Trees' shell reads its muse's direction
     * from a property in its own state.
     */
    public ShellMuse getMuse(BlockGetter level, BlockPos pos) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos musePos = pos.offset(dx, 0, dz);
                BlockState state = level.m_8055_(musePos);
                if ((dx != 0 || dz != 0) && state.m_60734_() instanceof ThickBranchBlock branch && branch.getRadius(state) > 8) {
                    return new ShellMuse(musePos, state);
                }
            }
        }
        return null;
    }

    public static class ShellMuse {
        public final BlockPos pos;
        public final BlockState state;

        public ShellMuse(BlockPos pos, BlockState state) {
            this.pos = pos;
            this.state = state;
        }
    }
}
