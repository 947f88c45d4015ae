/*
 * Advances or puts out a burning log on each server tick, reading the integer "stage" from the
 * given block state. For a log at stage 1 or more, rain (when rainExtinguish is set) queues a
 * delayed swap to an ember or burnt block. Then burntOn decides whether the tick goes to the
 * per-stage procedures, or whether the log becomes a fragile burnt block at once because water
 * touches it or burning is off. Separately, and whatever the stage, a loaded Cold Sweat mod gives
 * the nearest player a brief temperature change, and distantSmoke may spawn a signal plume.
 * Replacement blocks come from BurningBranchResolver, and each swap copies the old state's
 * same-named properties onto the new one.
 */
package net.fennotra.burntxdynamict_compat.procedures.logs;

import java.util.Comparator;
import java.util.Map;

import net.fennotra.burntxdynamict_compat.util.BurningBranchResolver;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.pixelbank.burnt.BurntMod;
import net.pixelbank.burnt.network.BurntModVariables;
import net.pixelbank.burnt.procedures.SpawnSignalPlumeXYZProcedure;

public class BurntLogsTickProcedure {
	/**
	 * Nothing runs on a client-side world, so every block change and command below happens only on
	 * the server.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (world.m_5776_()) return;
		
		// Only logs that have started burning (stage >= 1) advance, go out in rain or near water.
		{
			// -1 stands for "no integer stage property". It fails the stage >= 1 test below, so a
			// log without a stage never advances or burns out here.
			int stage = -1;
			Property<?> stageProp = blockstate.m_60734_().m_49965_().m_61081_("stage");
			if (stageProp instanceof IntegerProperty ip) {
				stage = blockstate.m_61143_(ip);
			}
			if (stage >= 1) {
				if (world.m_6106_().m_6533_() && BurntModVariables.MapVariables.get(world).rainExtinguish) {
					// Both targets are resolved now, while the log is still at this position, not
					// inside the delayed task, where the block may already have changed.
					final Block emberRef = BurningBranchResolver.getEmber(world, BlockPos.m_274561_(x, y, z));
					final Block burntRef = BurningBranchResolver.getBurnt(world, BlockPos.m_274561_(x, y, z));
					// The delay is a random value from 20 up to 160, truncated to whole ticks, so
					// the log goes out roughly one to eight seconds later at 20 ticks per second.
					BurntMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 20, 160), () -> {
						// Only the log that queued this goes out; a block that has since taken its
						// place, such as the result of an earlier task, is left alone.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != blockstate.m_60734_())
							return;
						// 50/50 branch: ember vs burnt
						if (Math.random() <= 0.5) {
							// Ember at stage 1, keeping the old state's matching properties
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = emberRef.m_49966_();
								// Sets the stage only if the ember block has an integer "stage"
								// property whose allowed values include the number; otherwise the
								// default state is kept.
								_bs = new Object() {
									public BlockState with(BlockState _bstate, String _property, int _newValue) {
										Property<?> _prop = _bstate.m_60734_().m_49965_().m_61081_(_property);
										if (_prop instanceof IntegerProperty _validProperty && _prop.m_6908_().contains(_newValue))
											return _bstate.m_61124_(_validProperty, _newValue);
										return _bstate;
									}
								}.with(_bs, "stage", 1);
								// The copy reads the log's state as it is when the task runs.
								BlockState _bso = world.m_8055_(_bp);
								// Copies each property of the old state onto the new one by name.
								// A name the new block lacks is skipped, and a value it rejects
								// throws and is ignored. Because this runs after the stage is set,
								// a "stage" value on the old log replaces the 1 set above.
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null) {
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception ignored) {}
									}
								}
								System.out.println("BurntLogsTickProcedure");
								System.out.println("Setting " + _bs.m_60734_() + " with state: " + _bs.m_61148_());
								System.out.println("Old state was: " + _bso.m_61148_());
								// Flag 3 both notifies neighbours and sends the change to clients.
								world.m_7731_(_bp, _bs, 3);
							}
						} else {
							// Burnt block, marked fragile
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = burntRef.m_49966_();
								// The burnt state is flagged fragile only when the block has that
								// boolean, and the copy loop that follows can still overwrite it
								// with an old "fragile" value.
								if(_bs.m_60734_().m_49965_().m_61081_("fragile") instanceof BooleanProperty _booleanProperty)
									_bs = _bs.m_61124_(_booleanProperty, true);
								BlockState _bso = world.m_8055_(_bp);
								for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception ignored) {}
								}
								System.out.println("BurntLogsTickProcedure");
								System.out.println("Setting " + _bs.m_60734_() + " with state: " + _bs.m_61148_());
								System.out.println("Old state was: " + _bso.m_61148_());
								world.m_7731_(_bp, _bs, 3);
							}
						}
					});
				}
				// This runs in the same tick whether or not rain queued a task above, which is why
				// that task checks the block before acting.
				if (BurntModVariables.MapVariables.get(world).burntOn) {
					// Tests the six face neighbours against the burnt:is_water block tag. If none
					// matches, the log keeps burning through its stage procedure; if any does, the
					// else branch turns it into a burnt block immediately.
					if (!((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
							|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
							|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
							|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
							|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
							|| (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water"))))) {
						{
							// Each re-read below uses the same blockstate as the first read, so
							// all give the same value. Stages 1, 2 and 3 each go to their own
							// procedure, and any higher stage does nothing this tick.
							stage = -1;
							Property<?> prop = blockstate.m_60734_().m_49965_().m_61081_("stage");
							if (prop instanceof IntegerProperty ip) {
								stage = blockstate.m_61143_(ip);
							}
							if (stage == 1) {
								BurntLogsStage1Procedure.execute(world, x, y, z);
							} else {
								int s2 = -1;
								Property<?> p2 = blockstate.m_60734_().m_49965_().m_61081_("stage");
								if (p2 instanceof IntegerProperty ip2) {
									s2 = blockstate.m_61143_(ip2);
								}
								if (s2 == 2) {
									BurntLogsStage2Procedure.execute(world, x, y, z);
								} else {
									int s3 = -1;
									Property<?> p3 = blockstate.m_60734_().m_49965_().m_61081_("stage");
									if (p3 instanceof IntegerProperty ip3) {
										s3 = blockstate.m_61143_(ip3);
									}
									if (s3 == 3) {
										BurntLogsStage3Procedure.execute(world, x, y, z);
									}
								}
							}
						}
					} else {
						{
							// With water beside the log, it becomes the fragile burnt block right
							// away, with properties copied as in the rain task.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = BurningBranchResolver.getBurnt(world, _bp).m_49966_();
							if(_bs.m_60734_().m_49965_().m_61081_("fragile") instanceof BooleanProperty _booleanProperty)
								_bs = BurningBranchResolver.getBurnt(world, _bp).m_49966_().m_61124_(_booleanProperty, true);
							BlockState _bso = world.m_8055_(_bp);
							for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							System.out.println("BurntLogsTickProcedure");
							System.out.println("Setting " + _bs.m_60734_() + " with state: " + _bs.m_61148_());
							System.out.println("Old state was: " + _bso.m_61148_());
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else {
					{
						// With burning switched off globally, any log already at stage 1 or more
						// burns out to a fragile burnt block this tick.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = BurningBranchResolver.getBurnt(world, _bp).m_49966_();
						if (_bs.m_60734_().m_49965_().m_61081_("fragile") instanceof BooleanProperty _booleanProperty)
							_bs = BurningBranchResolver.getBurnt(world, _bp).m_49966_().m_61124_(_booleanProperty, true);
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						System.out.println("BurntLogsTickProcedure");
						System.out.println("Setting " + _bs.m_60734_() + " with state: " + _bs.m_61148_());
						System.out.println("Old state was: " + _bso.m_61148_());
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
			// This and the smoke block below sit outside the stage check, so they also run for
			// logs at stage 0 or with no stage property.
			if (ModList.get().isLoaded("cold_sweat")) {
				if (Math.random() <= 0.5) {
					// A box of size 4 centred on (x, y, z) reaches 2 blocks each way, and nothing
					// happens unless at least one player is inside it. The target is kept as a
					// UUID string so the command can name that player.
					if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()) {
						// The nearest of those players gets the offset, and the reversal goes to that
						// same player, whoever is nearest by then.
						final String target = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream()
								.min(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).get().m_20149_();
						{
							if (world instanceof ServerLevel _level) {
								// A server command source at permission level 4 runs the command,
								// with its output suppressed so nothing is echoed.
								CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null);
								_level.m_7654_().m_129892_().m_230957_(source.m_81324_(), "/temp modify " + target + " addition world 0.1 false");
							}
						}
						// After 200 to 500 ticks the same 0.1 is subtracted, so each addition is
						// paired with one removal. Rolls on later ticks can stack several
						// additions before their removals run.
						BurntMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 200, 500), () -> {
							if (world instanceof ServerLevel _level) {
								CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null);
								_level.m_7654_().m_129892_().m_230957_(source.m_81324_(), "/temp modify " + target + " addition world -0.1 false");
							}
						});
					}
				}
			}
			if (BurntModVariables.MapVariables.get(world).distantSmoke) {
				if (Math.random() <= 0.1) {
					// Each coordinate gets an integer offset from 0 to 3 inclusive, so the plume
					// appears anywhere from the log's coordinates up to 3 blocks higher on each
					// axis.
					SpawnSignalPlumeXYZProcedure.execute(world, (x + Mth.m_216271_(RandomSource.m_216327_(), 0, 3)), (y + Mth.m_216271_(RandomSource.m_216327_(), 0, 3)), (z + Mth.m_216271_(RandomSource.m_216327_(), 0, 3)));
				}
			}
		}
	}
}
