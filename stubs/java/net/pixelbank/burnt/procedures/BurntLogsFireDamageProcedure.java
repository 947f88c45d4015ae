// Stand-in for Burnt's BurntLogsFireDamageProcedure: sets the touching entity on fire for 5 seconds.
package net.pixelbank.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BurntLogsFireDamageProcedure {
    public static void execute(LevelAccessor world, BlockState blockstate, Entity entity) {
        if (entity != null) {
            entity.setSecondsOnFire(5);
        }
    }
}
