/*
 * Reacts to a smoldering block being added by spreading burnt vines. When the toxic smoke option
 * in the burnt mod's map variables is on and a player or iron golem is near, it also spawns smoke
 * entities in the cells above and below. All work happens only when world.m_5776_() returns false,
 * and only for a block state past stage 0 or flagged hot.
 */
package net.fennotra.burntxdynamict_compat.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.pixelbank.burnt.init.BurntModEntities;
import net.pixelbank.burnt.network.BurntModVariables;
import net.pixelbank.burnt.procedures.BurntVinesPlacementProcedure;

public class SmolderingBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		int stage = 0;
		if (!world.m_5776_()) {
			{
				// A missing or non-integer stage property reads as -1, so such a block proceeds
				// only through the hot test. For example, stage 2 proceeds directly, while stage 0
				// needs hot set to true.
				Property _prop = blockstate.m_60734_().m_49965_().m_61081_("stage");
				stage = _prop instanceof IntegerProperty _ip
						? blockstate.m_61143_(_ip)
						: -1;
			}
			if ((stage >= 1
					|| blockstate.m_60734_().m_49965_().m_61081_("hot") instanceof BooleanProperty hotProp
							&& blockstate.m_61143_(hotProp))) {
				BurntVinesPlacementProcedure.execute(world, x, y, z);
				if (BurntModVariables.MapVariables.get(world).toxicSmoke) {
					// Smoke needs a player in a box of size 16 or an iron golem in a box of size
					// 10, both centred on the block. The entity lists are built only to test
					// whether they are empty.
					if (!world.m_6443_(Player.class,
							AABB.m_165882_(new Vec3(x, y, z), 16, 16, 16),
							e -> true)
							.isEmpty() || !world
									.m_6443_(IronGolem.class,
											AABB.m_165882_(new Vec3(x, y, z), 10, 10,
													10),
											e -> true)
									.isEmpty()) {
						// Each puff is spawned only when m_46859_ is true for its cell and the
						// world is a ServerLevel. The +0.5 offsets centre it on the cell.
						if ((world.m_46859_(BlockPos.m_274561_(x, y + 1, z)))) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = BurntModEntities.SMOKE.get()
										.m_262496_(_level,
												BlockPos.m_274561_(x + 0.5, y + 1, z + 0.5),
												MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// The upper puff gets a random vertical speed between 0 and
									// 0.5, half the range given to the lower one.
									entityToSpawn.m_20334_(0, Mth.m_216263_(RandomSource.m_216327_(), 0, 0.5),
											0);
								}
							}
						}
						if ((world.m_46859_(BlockPos.m_274561_(x, y - 1, z)))) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = BurntModEntities.SMOKE.get()
										.m_262496_(_level,
												BlockPos.m_274561_(x + 0.5, y - 1, z + 0.5),
												MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// The lower puff gets a random vertical speed between 0 and 1.
									entityToSpawn.m_20334_(0, Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
											0);
								}
							}
						}
					}
				}
			}
		}
	}
}
