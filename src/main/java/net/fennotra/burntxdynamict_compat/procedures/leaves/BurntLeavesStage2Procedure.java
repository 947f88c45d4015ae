/*
 * Moves a burnt leaves block to stage 2 and then hands the position to the Burnt mod's
 * WillitburnProcedure, doing nothing when the level's m_5776_ check is true.
 */
package net.fennotra.burntxdynamict_compat.procedures.leaves;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.procedures.WillitburnProcedure;

public class BurntLeavesStage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			int stage = 2;
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			BlockState state = world.m_8055_(pos);
			// The stage property is found by name, so blocks without one, or whose range lacks 2,
			// keep their state but still reach WillitburnProcedure.
			Property stageProperty = state.m_60734_().m_49965_().m_61081_("stage");
			if (stageProperty instanceof IntegerProperty integerProp && integerProp.m_6908_().contains(stage)) {
				world.m_7731_(pos, state.m_61124_(integerProp, stage), 3);
			}
			WillitburnProcedure.execute(world, x, y, z);
		}
	}
}
