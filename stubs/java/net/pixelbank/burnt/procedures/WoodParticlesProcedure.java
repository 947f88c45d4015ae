// Stand-in for Burnt's WoodParticlesProcedure: would draw particles on the client; draws nothing here (no renderer).
package net.pixelbank.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;

public class WoodParticlesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
    }
}
