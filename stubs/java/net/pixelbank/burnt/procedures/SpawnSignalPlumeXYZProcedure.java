// Stand-in for Burnt's SpawnSignalPlumeXYZProcedure: a smoke entity at the position, on a server level.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.pixelbank.burnt.init.BurntModEntities;

public class SpawnSignalPlumeXYZProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world instanceof ServerLevel level) {
            BurntModEntities.SMOKE.get().m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
        }
    }
}
