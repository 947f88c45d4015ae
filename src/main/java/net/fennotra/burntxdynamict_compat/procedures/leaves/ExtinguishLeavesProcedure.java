/*
 * Turns any Dynamic Trees leaves near an extinguished spot into this mod's dynamic burnt leaves,
 * then runs the Burnt mod's own extinguish procedure at the same position.
 */
package net.fennotra.burntxdynamict_compat.procedures.leaves;

import com.ferreusveritas.dynamictrees.block.leaves.DynamicLeavesBlock;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.pixelbank.burnt.procedures.ExtinguishBlockProcedure;

public class ExtinguishLeavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Detect if there are Dynamic Leaves near the Extinguished block, then convert them to Dynamic Burnt Leaves
		{
			// Each axis steps from -3 to +2 in six iterations, so the scan covers a 6×6×6 cube of
			// 216 positions; at x=10 it checks x values 7 through 12.
			double offsetX = -3;
			for (int index0 = 0; index0 < 6; index0++) {
				double offsetY = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					double offsetZ = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						double tempX = x + offsetX;
						double tempY = y + offsetY;
						double tempZ = z + offsetZ;
						BlockState localBlock = world.m_8055_(BlockPos.m_274561_(tempX, tempY, tempZ));
						if (localBlock.m_60734_() instanceof DynamicLeavesBlock) {
							// The default state of the burnt leaves block is placed, so no
							// property of the old leaves carries over.
							world.m_7731_(BlockPos.m_274561_(tempX, tempY, tempZ), ModBlocks.DYNAMIC_BURNT_LEAVES.get().m_49966_(), 3);
						}
						offsetZ += 1;
					}
					offsetY += 1;
				}
				offsetX += 1;
			}
		}
		ExtinguishBlockProcedure.execute(world, x, y, z);
	}
}
