/*
 * Decides on each server tick whether a "hot" starter log cools down or catches fire. Rain (when
 * rainExtinguish is set) or disabled burning cools a hot log by swapping in the state GetRadius
 * gives for the current block and this state's radius, with hot set to false. Otherwise, with
 * burntOn set, a per-tick ignition chance is taken from the burnSpread setting or from biome tags.
 * On success the log becomes the stage-1 smoldering block that BurningBranchResolver picks,
 * keeping its matching properties. Logs that are not hot are left alone.
 */
package net.fennotra.burntxdynamict_compat.procedures.logs;

import java.util.Map;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.fennotra.burntxdynamict_compat.util.BurningBranchResolver;
import net.fennotra.burntxdynamict_compat.util.GetRadius;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.network.BurntModVariables;

public class LogStarterTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        double fireSpeed = 0;
        // The radius is read from the state as passed in, before the client check, and both
        // cooling paths reuse it so the cooled state is chosen for this radius.
        int radius = GetRadius.getRadius(blockstate);

        if (world.m_5776_()) return;

        // Check if log is currently hot
        boolean isHot = false;
        // A block without a boolean "hot" property counts as cold, and the whole method then does
        // nothing.
        Property<?> hotProp = blockstate.m_60734_().m_49965_().m_61081_("hot");
        if (hotProp instanceof BooleanProperty hotBool) {
            isHot = blockstate.m_61143_(hotBool);
        }

        if (isHot) {
            // Rain-based extinguishing
            if (world.m_6106_().m_6533_() && BurntModVariables.MapVariables.get(world).rainExtinguish) {
                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                // The cooled state is rebuilt from the block now at the position. If that state
                // has no "hot" boolean, nothing is written, but the method still returns.
                BlockState _bs = GetRadius.getStateForRadius(world.m_8055_(_bp).m_60734_(), radius);
                Property<?> hotProp2 = _bs.m_60734_().m_49965_().m_61081_("hot");
                if (hotProp2 instanceof BooleanProperty _booleanProp) {
                    world.m_7731_(_bp, _bs.m_61124_(_booleanProp, false), 3);
                }
                // Cooling ends this tick, so the log cannot also catch fire on it.
                return;
            }

            // Fire spread logic for the radius-based starter blocks
            if (BurntModVariables.MapVariables.get(world).burntOn) {
                if (!BurntModVariables.MapVariables.get(world).biomeSpecific) {
                    // burnSpread is divided by 150 and rounded to three decimals: 50 gives 0.333
                    // and 100 gives 0.667. Any value above 100 is capped at 0.99.
                    if (BurntModVariables.MapVariables.get(world).burnSpread <= 100)
                        fireSpeed = Math.round(Math.pow(10, 3) * (BurntModVariables.MapVariables.get(world).burnSpread / 150.0)) / Math.pow(10, 3);
                    else
                        fireSpeed = 0.99;
                } else if (BurntModVariables.MapVariables.get(world).biomeSpecific) {
                    // Biome tags are tested in this order, so a hot biome tagged both dry and wet
                    // gets 0.7. A cold biome that is also hot and dry or wet gets the hot rate,
                    // and a biome matching none of the three tests gets 0.1.
                    if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_hot")))
                            && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_dry")))) {
                        fireSpeed = 0.7;
                    } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_hot")))
                            && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_wet")))) {
                        fireSpeed = 0.5;
                    } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_cold")))) {
                        fireSpeed = 0.05;
                    } else {
                        fireSpeed = 0.1;
                    }
                }

                // fireSpeed is the chance that the log ignites on this tick. Under biome rules a
                // cold biome ignites on about one tick in twenty.
                if (Math.random() <= fireSpeed) {
                    // Level event 2001 plays block-break particles and sound for the given block
                    // id. Sooty birch branches show it half the time, and the jungle, mangrove and
                    // cherry branches a fifth of the time.
                    if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ModBlocks.SOOTY_BIRCH_BRANCH.get()) {
                        if (Math.random() <= 0.5)
                            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50001_.m_49966_()));
                    } else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ModBlocks.SOOTY_JUNGLE_BRANCH.get()) {
                        if (Math.random() <= 0.2)
                            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50002_.m_49966_()));
                    } else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ModBlocks.SOOTY_MANGROVE_BRANCH.get()) {
                        if (Math.random() <= 0.2)
                            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_220832_.m_49966_()));
                    } else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ModBlocks.SOOTY_CHERRY_BRANCH.get()) {
                        if (Math.random() <= 0.2)
                            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_271170_.m_49966_()));
                    }

                    // All three branches below build the same smoldering state, so once ignition
                    // succeeds the log always becomes smoldering, whatever these rolls give.
                    if (Math.random() <= 0.3) {
                        BlockPos _bp = BlockPos.m_274561_(x, y, z);
                        BlockState _bs = BurningBranchResolver.getSmoldering(world, _bp).m_49966_();
                        // start the smoldering block at stage 1
                        if ((_bs.m_60734_().m_49965_().m_61081_("stage")) instanceof IntegerProperty _ip) {
                            int target = 1;
                            if (_ip.m_6908_().contains(target)) {
                                _bs = _bs.m_61124_(_ip, target);
                            }
                        }
                        // copy matching properties from the old state
                        BlockState _bso = world.m_8055_(_bp);
                        // Old properties are copied by name after the stage is set, so any
                        // same-named value the smoldering block also has replaces its own. Values
                        // it rejects throw and are skipped.
                        for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                            if (_property != null && _bs.m_61143_(_property) != null) {
                                try {
                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                } catch (Exception ignored) {}
                            }
                        }
                        world.m_7731_(_bp, _bs, 3);
                    } else if (Math.random() <= 0.3) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = BurningBranchResolver.getSmoldering(world, _bp).m_49966_();
						if ((_bs.m_60734_().m_49965_().m_61081_("stage")) instanceof IntegerProperty _ip) {
							int target = 1;
							if (_ip.m_6908_().contains(target)) {
								_bs = _bs.m_61124_(_ip, target);
							}
						}
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null) {
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
							}
						}
						world.m_7731_(_bp, _bs, 3);
					} else {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = BurningBranchResolver.getSmoldering(world, _bp).m_49966_();
						if ((_bs.m_60734_().m_49965_().m_61081_("stage")) instanceof IntegerProperty _ip) {
							int target = 1;
							if (_ip.m_6908_().contains(target)) {
								_bs = _bs.m_61124_(_ip, target);
							}
						}
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null) {
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
							}
						}
						world.m_7731_(_bp, _bs, 3);
					}
                }
            } else {
                // Burning disabled: cool the log down
                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                // With burning off, a hot log is cooled the same way rain cools it. No early
                // return is needed, because nothing follows this branch.
                BlockState _bs = GetRadius.getStateForRadius(world.m_8055_(_bp).m_60734_(), radius);
                Property<?> hotProp3 = _bs.m_60734_().m_49965_().m_61081_("hot");
                if (hotProp3 instanceof BooleanProperty _booleanProp) {
                    world.m_7731_(_bp, _bs.m_61124_(_booleanProp, false), 3);
                }
            }
        }
    }
}
