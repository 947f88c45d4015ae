/*
 * Pushes a burning dynamic log to stage 3 after running the Burnt mod's WillitburnProcedure at the
 * same spot, and is skipped when the m_5776_ check is true.
 */
package net.fennotra.burntxdynamict_compat.procedures.logs;

import net.fennotra.burntxdynamict_compat.util.GetRadius;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.procedures.WillitburnProcedure;

public class BurntLogsStage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The radius comes from the block as it was before WillitburnProcedure runs, while the
		// block handed to GetRadius.getStateForRadius is read afterwards, so the new state keeps
		// the old radius.
		int radius = GetRadius.getRadius(world.m_8055_(BlockPos.m_274561_(x, y, z)));

		if (!world.m_5776_()) {
			WillitburnProcedure.execute(world, x, y, z);
			{
				final int newstage = 3;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = GetRadius.getStateForRadius(world.m_8055_(_bp).m_60734_(), radius);
				Property _property = _bs.m_60734_().m_49965_().m_61081_("stage");
				if (_property instanceof IntegerProperty _integerProperty && _integerProperty.m_6908_().contains(newstage))
					world.m_7731_(_bp, _bs.m_61124_(_integerProperty, newstage), 3);
			}
		}
	}
}
