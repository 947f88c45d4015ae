package net.fennotra.burntxdynamict_compat.procedures.logs;

import java.util.Map;

import net.fennotra.burntxdynamict_compat.util.BurningBranchResolver;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class BurntLogsStage3Procedure {
	/**
	 * Turns a stage 3 log into the blazing block of its family and kind, hot, keeping the old
	 * state's matching properties such as the radius.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockState _bs = BurningBranchResolver.getBlazingBranch(world, _bp).m_49966_();
			// A blazing block without a boolean "hot" skips this step and keeps its default for
			// it.
			if (_bs.m_60734_().m_49965_().m_61081_("hot") instanceof BooleanProperty _booleanProperty)
				_bs = _bs.m_61124_(_booleanProperty, true);
			// The smoldering block has no "hot", so the flag set above survives the copy; its
			// "stage" finds no match on the blazing block and is dropped.
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						// Any value the blazing block rejects is skipped and keeps that block's
						// default.
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception ignored) {}
			}
			System.out.println("BurntLogsStage3Procedure");
			System.out.println("Setting " + _bs.m_60734_() + " with state: " + _bs.m_61148_());
			System.out.println("Old state was: " + _bso.m_61148_());
			// The blazing block takes the smoldering one's place; the wood test expects radius 6
			// to come through the copy.
			world.m_7731_(_bp, _bs, 3);
		}
	}
}
