// Stand-in for Burnt's SmolderLogsParticlesProcedure: would draw particles on the client; draws nothing here (no renderer).
package net.pixelbank.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SmolderLogsParticlesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
    }
}
