/*
 * Runs only when world.m_5776_() is false and a Math.random() draw is at most 0.5, then takes one
 * of two paths chosen by the block's boolean "hot" property. A hot block has "hot" set to false at
 * its position. A cooled block may be passed to RootifyBlock.rootifyBlock as RECOVERING_GRASS, but
 * only after a chain of chance, space and neighbour tests all pass.
 */
package net.fennotra.burntxdynamict_compat.procedures.grass;

import net.fennotra.burntxdynamict_compat.util.RootifyBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.network.BurntModVariables;

public class BurntGrassRecoveryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double recoveryChance = 0;
		if (!world.m_5776_() && Math.random() <= 0.5) {
			Property hotProperty = blockstate.m_60734_().m_49965_().m_61081_("hot");
			boolean isHot;
			// A state with no boolean "hot" property counts as not hot, so it goes to the recovery
			// branch.
			if (hotProperty instanceof BooleanProperty _bp2 && (blockstate.m_61143_(_bp2))) {
				isHot = true;
			} else {
				isHot = false;
			}
			if (isHot) {
				hotProperty = blockstate.m_60734_().m_49965_().m_61081_("hot");
				boolean hot;
				if (hotProperty instanceof BooleanProperty _bp2 && (blockstate.m_61143_(_bp2))) {
					hot = true;
				} else {
					hot = false;
				}
				if (hot) {
					// The state is read again from the world rather than from the passed
					// blockstate, so the "hot" change applies to the block now at the position.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					Property _ba = _bs.m_60734_().m_49965_().m_61081_("hot");
					if (_ba instanceof BooleanProperty _ab)
						world.m_7731_(_bp, _bs.m_61124_(_ab, false), 3);
				}
			} else {
				// A grassRecovery value above 100 falls back to 30. For example, grassRecovery 40
				// gives recoveryChance 40, while grassRecovery 150 gives 30.
				if ((BurntModVariables.MapVariables.get(world).grassRecovery) <= 100) {
					recoveryChance = (BurntModVariables.MapVariables.get(world).grassRecovery);
				} else {
					recoveryChance = 30;
				}
				// Only a Level where m_46461_() is true goes on, so any other LevelAccessor never
				// recovers. Together with the earlier 0.5 draw, the 0.25 draw lets about one in
				// eight calls that pass this check reach the roll.
				if (world instanceof Level _lvl) {
					if (_lvl.m_46461_()) {
						if (Math.random() <= 0.25) {
							// The roll passes when the Mth.m_216271_ draw with bounds 0 and 100 is
							// at most recoveryChance. With recoveryChance 30, a draw of 30 passes
							// and a draw of 31 fails.
							if (((Mth.m_216271_(RandomSource.m_216327_(), 0, 100)) <= recoveryChance)) {
								// The block above must satisfy m_46859_ or be TALL_GRASS_BURNT.
								if (((world.m_46859_(BlockPos.m_274561_(x, y + 1, z)) || (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == BurntModBlocks.TALL_GRASS_BURNT.get()))) {
									// Twelve neighbours are checked for Blocks.f_50440_: the four
									// horizontal ones at the same height, plus those one step
									// along x or z at one above and one below. Diagonal corners in
									// x and z are not checked, and one match is enough.
									if (((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_60734_() == Blocks.f_50440_
											|| (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_60734_() == Blocks.f_50440_
											|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1))).m_60734_() == Blocks.f_50440_ || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1))).m_60734_() == Blocks.f_50440_)) {
										BlockPos _bp = BlockPos.m_274561_(x, y, z);
										BlockState _bs = (BurntModBlocks.RECOVERING_GRASS.get()).m_49966_();
										RootifyBlock.rootifyBlock(world, _bp, _bs);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
