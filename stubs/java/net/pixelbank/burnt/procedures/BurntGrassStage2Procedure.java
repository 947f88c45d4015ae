// Stand-in for Burnt's BurntGrassStage2Procedure: a block at integer "stage" 2 goes to stage 3 (same block) when its property allows 3.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BurntGrassStage2Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockState state = world.m_8055_(pos);
        if (state.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty stage
                && state.m_61143_(stage) == 2 && stage.m_6908_().contains(3)) {
            world.m_7731_(pos, state.m_61124_(stage, 3), 3);
        }
    }
}
