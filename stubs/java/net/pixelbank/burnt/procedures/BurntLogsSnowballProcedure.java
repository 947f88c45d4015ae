// Stand-in for Burnt's BurntLogsSnowballProcedure: a snowball hit puts out Burnt fire in the 3x3x3 cube around the hit block.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BurntLogsSnowballProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        ExtinguishBlockProcedure.putOutFire(world, BlockPos.m_274561_(x, y, z), 1);
    }
}
