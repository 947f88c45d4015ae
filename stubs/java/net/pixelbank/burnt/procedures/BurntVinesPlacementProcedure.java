// Stand-in for Burnt's BurntVinesPlacementProcedure: with a 30% chance, burnt vines go into the block below when it is air.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.pixelbank.burnt.init.BurntModBlocks;

public class BurntVinesPlacementProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos below = BlockPos.m_274561_(x, y - 1, z);
        if (world.m_46859_(below) && Math.random() < 0.3) {
            world.m_7731_(below, BurntModBlocks.BURNT_VINES.get().m_49966_(), 3);
        }
    }
}
