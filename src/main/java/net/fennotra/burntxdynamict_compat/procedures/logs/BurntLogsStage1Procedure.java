/*
 * Advances a burning dynamic log from stage 1 by random chance when burning is on; when burning is
 * off, it replaces the log at once with its fragile burnt form. The burn chance comes either from
 * the global burnSpread setting or from biome climate tags. A roll only counts while a player is
 * inside a box sized by playerDistance around the block. Successful rolls rebuild the block
 * through GetRadius so the new state keeps the log's radius, then set its stage to 3 for one in
 * ten successes and to 2 for the rest.
 */
package net.fennotra.burntxdynamict_compat.procedures.logs;

import java.util.Map;

import net.fennotra.burntxdynamict_compat.util.BurningBranchResolver;
import net.fennotra.burntxdynamict_compat.util.GetRadius;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.pixelbank.burnt.network.BurntModVariables;

public class BurntLogsStage1Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        double fireSpeed = 0.0;
        // The radius is read from the current block before anything changes, and is reused for
        // whichever state GetRadius.getStateForRadius builds below.
        int radius = GetRadius.getRadius(world.m_8055_(BlockPos.m_274561_(x, y, z)));

        if (!world.m_5776_()) {
            // Fire speed settings
            if ((BurntModVariables.MapVariables.get(world).burntOn)) {
                if (!(BurntModVariables.MapVariables.get(world).biomeSpecific)) {
                    // burnSpread up to 100 maps linearly onto a chance of up to about two thirds,
                    // rounded to three decimals: 50 gives 50/150 = 0.3333 → 0.333, and 100 gives
                    // 0.667; anything above 100 is fixed at 0.99.
                    if (BurntModVariables.MapVariables.get(world).burnSpread <= 100D) {
                        double raw = BurntModVariables.MapVariables.get(world).burnSpread / 150D;
                        fireSpeed = Math.round(Math.pow(10, 3) * raw) / Math.pow(10, 3);
                    } else {
                        fireSpeed = 0.99D;
                    }
                } else if ((BurntModVariables.MapVariables.get(world).biomeSpecific)) {
                    // With biome-specific burning the biome's tags decide: hot and dry gives 0.7,
                    // hot and wet gives 0.5, otherwise cold gives 0.05, and every other biome
                    // gives 0.1. Hot is tested before cold, so a biome tagged both hot and dry
                    // never gets the cold rate.
                    if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_hot")))
                            && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_dry")))) {
                        fireSpeed = 0.7D;
                    } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_hot")))
                            && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_wet")))) {
                        fireSpeed = 0.5D;
                    } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_cold")))) {
                        fireSpeed = 0.05D;
                    } else {
                        fireSpeed = 0.1D;
                    }
                }

                // Both conditions must hold: the roll must fall under fireSpeed, and at least one
                // player must be inside a box centred on the block's coordinates and sized by
                // playerDistance. With no player nearby, the log never advances here.
                if (Math.random() <= fireSpeed && !world.m_6443_(Player.class,
                        AABB.m_165882_(new Vec3(x, y, z),
                                BurntModVariables.MapVariables.get(world).playerDistance,
                                BurntModVariables.MapVariables.get(world).playerDistance,
                                BurntModVariables.MapVariables.get(world).playerDistance),
                        e -> true).isEmpty()) {

                    // Chance to directly transition to stage 3
                    if (Math.random() <= 0.1) {
                        // Directly transition to stage 3 - use radius-aware state
                        {
                            final int newstage = 3;
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = GetRadius.getStateForRadius(world.m_8055_(_bp).m_60734_(), radius);
                            Property _property = _bs.m_60734_().m_49965_().m_61081_("stage");
                            // The stage is set only when the radius-aware state's block has an
                            // integer stage property whose allowed values include the target;
                            // otherwise the block is left untouched.
                            if (_property instanceof IntegerProperty _integerProperty && _integerProperty.m_6908_().contains(newstage)) {
                                System.out.println("BurntLogsStage1Procedure");
                                System.out.println("Setting "+ _bs.m_60734_() +" with state: "+ _bs.m_61148_());
                                System.out.println("Old state was: "+ world.m_8055_(_bp).m_61148_());
                                world.m_7731_(_bp, _bs.m_61124_(_integerProperty, newstage), 3);
                            }
                        }
                    } else {
                        // Standard transition to stage 2 - use radius-aware state
                        {
                            final int newstage = 2;
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = GetRadius.getStateForRadius(world.m_8055_(_bp).m_60734_(), radius);
                            Property _property = _bs.m_60734_().m_49965_().m_61081_("stage");
                            if (_property instanceof IntegerProperty _integerProperty && _integerProperty.m_6908_().contains(newstage)) {
                                System.out.println("BurntLogsStage1Procedure");
                                System.out.println("Setting "+ _bs.m_60734_() +" with state: "+ _bs.m_61148_());
                                System.out.println("Old state was: "+ world.m_8055_(_bp).m_61148_());
                                world.m_7731_(_bp, _bs.m_61124_(_integerProperty, newstage), 3);
                            }
                        }
                    }
                }
            } else {
                // Burning disabled: convert straight to the fragile burnt block
                BlockPos burntPos = BlockPos.m_274561_(x, y, z);
                // BurningBranchResolver.getBurnt picks the burnt block for this position. Its
                // default state is marked fragile when it has a fragile property, which
                // BurntLogOnTickUpdateProcedure requires before regrowth.
                BlockState burntState = BurningBranchResolver.getBurnt(world, burntPos).m_49966_();
                Property fragileProp = burntState.m_60734_().m_49965_().m_61081_("fragile");
                if (fragileProp instanceof BooleanProperty boolProp) {
                    burntState = burntState.m_61124_(boolProp, true);
                }

                BlockState currentState = world.m_8055_(burntPos);
                // Same-named properties of the current block then overwrite the defaults,
                // including fragile if the current block has one; values the burnt block cannot
                // take throw and are skipped.
                for (Map.Entry<Property<?>, Comparable<?>> entry : currentState.m_61148_().entrySet()) {
                    Property property = burntState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (property != null && burntState.m_61143_(property) != null) {
                        try {
                            burntState = burntState.m_61124_(property, (Comparable) entry.getValue());
                        } catch (Exception ignored) {
                        }
                    }
                }

                System.out.println("BurntLogsStage1Procedure");
                System.out.println("Setting "+ burntState.m_60734_() +" with state: "+ burntState.m_61148_());
                System.out.println("Old state was: "+ world.m_8055_(burntPos).m_61148_());
                world.m_7731_(burntPos, burntState, 3);
            }
        }
    }
}
