// Stand-in for Burnt's GrassStartProcedure: on the server, the block becomes smoldering grass start (one LevelAccessor.m_7731_ call).
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.pixelbank.burnt.init.BurntModBlocks;

public class GrassStartProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (!world.m_5776_()) {
            world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.SMOLDERING_GRASS_START.get().m_49966_(), 3);
        }
    }
}
