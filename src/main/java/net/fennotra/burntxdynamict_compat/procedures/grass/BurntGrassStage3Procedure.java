/*
 * When world.m_5776_() is false, rolls whether to pass a BURNT_GRASS state with "hot" set to
 * RootifyBlock.rootifyBlock at the position. The chance grows with the map's burnSpeed variable.
 */
package net.fennotra.burntxdynamict_compat.procedures.grass;

import net.fennotra.burntxdynamict_compat.util.RootifyBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.network.BurntModVariables;

public class BurntGrassStage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double burnSpeed = 0;
		if (!world.m_5776_()) {
			// A burnSpeed above 100 is replaced by 50, so the threshold stays at most 100 against
			// a draw bounded by 0 and 500. With burnSpeed 50, draws up to 50 pass and 51 fails.
			if ((BurntModVariables.MapVariables.get(world).burnSpeed) <= 100) {
				burnSpeed = (BurntModVariables.MapVariables.get(world).burnSpeed);
			} else {
				burnSpeed = 50;
			}
			if (((Mth.m_216271_(RandomSource.m_216327_(), 0, 500)) <= burnSpeed)) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs;
				// If BURNT_GRASS has no boolean "hot" property, its default state is used
				// unchanged.
				Property _ba = (BurntModBlocks.BURNT_GRASS.get()).m_49966_().m_60734_().m_49965_().m_61081_("hot");
				if (_ba instanceof BooleanProperty _ab) {
					_bs = (BurntModBlocks.BURNT_GRASS.get()).m_49966_().m_61124_(_ab, true);
				} else {
					_bs = (BurntModBlocks.BURNT_GRASS.get()).m_49966_();
				}
				RootifyBlock.rootifyBlock(world, _bp, _bs);
			}
		}
	}
}
