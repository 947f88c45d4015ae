/*
 * Acts on a block whose integer "stage" is at least 2, when world.m_5776_() is false. If
 * world.m_6106_().m_6533_() and the map's rainExtinguish are both true, it queues delayed work
 * that swaps the block for BURNT_GRASS with "hot" set. That work keeps a rooty soil's fertility
 * and species through ModSoils.PRIMITIVE_TO_ROOTY. In the same call, with burntOn set, a
 * water-tagged face neighbour passes that BURNT_GRASS state to RootifyBlock.rootifyBlock, and
 * otherwise stage 2 or 3 goes to its stage procedure. With burntOn off, the block is rootified at
 * once.
 */
package net.fennotra.burntxdynamict_compat.procedures.grass;

import com.ferreusveritas.dynamictrees.block.entity.SpeciesBlockEntity;
import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.fennotra.burntxdynamict_compat.block.ModSoils;
import net.fennotra.burntxdynamict_compat.util.RootifyBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.BurntMod;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.network.BurntModVariables;
import net.pixelbank.burnt.procedures.BurntGrassStage2Procedure;

public class BurntGrassTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (!world.m_5776_()) {
			// A state with no integer "stage" property reads as -1, so it is skipped entirely.
			if (((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty stageProp ? blockstate.m_61143_(stageProp) : -1) >= 2)) {
				if (world.m_6106_().m_6533_() && BurntModVariables.MapVariables.get(world).rainExtinguish) {
					// The state is captured now from the world, not from the passed blockstate.
					// The queued task later compares against it and reads its fertility and
					// species.
					BlockState originalState = world.m_8055_(BlockPos.m_274561_(x, y, z));
					// The delay comes from Mth.m_216263_ with bounds 10 and 50, truncated by the
					// int cast. Queuing does not end this call, so the burntOn checks below still
					// run immediately.
					BurntMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 10, 50), () -> {
						BlockState newState;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// Only the soil that queued this goes out; a block that has since taken its
						// place is left alone.
						if (world.m_8055_(_bp).m_60734_() != originalState.m_60734_())
							return;
						Property _ba = (BurntModBlocks.BURNT_GRASS.get()).m_49966_().m_60734_().m_49965_().m_61081_("hot");
						if (_ba instanceof BooleanProperty _ab) {
							newState = (BurntModBlocks.BURNT_GRASS.get()).m_49966_().m_61124_(_ab, true);
						} else {
							newState = (BurntModBlocks.BURNT_GRASS.get()).m_49966_();
						}
						// Keep the rooty soil, carrying over its fertility and species
						RootyBlock rootyBlock = ModSoils.PRIMITIVE_TO_ROOTY.get(newState.m_60734_());
						// The cast runs before the null check on rootyBlock, so the captured block
						// must be a RootyBlock for the task to complete.
						RootyBlock oldRooty = (RootyBlock) originalState.m_60734_();
						if (rootyBlock == null) {
							world.m_7731_(_bp, newState, 3);
						} else {
							// Species and fertility are read from the captured state before
							// m_7731_ replaces the block, since afterwards the position holds the
							// new soil.
							Species species = oldRooty.getSpecies(originalState, world, _bp);
							int fertility = originalState.m_61143_(RootyBlock.FERTILITY);
							world.m_7731_(_bp, rootyBlock.m_49966_().m_61124_(RootyBlock.FERTILITY, fertility), 3);
							// The species is written only if it is valid and the block entity now
							// at the position is a SpeciesBlockEntity.
							if (species.isValid()) {
								if ((world.m_7702_(_bp) instanceof SpeciesBlockEntity be)) {
									be.setSpecies(species);
									be.m_6596_();
								}
							}
						}
					});
				}
				if (BurntModVariables.MapVariables.get(world).burntOn) {
					// If any of the six face neighbours is in the burnt:is_water tag, the block
					// becomes BURNT_GRASS with "hot" set, whatever its stage.
					if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water"))) || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water"))) || (world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
							|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water"))) || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water"))) || (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs;
						Property _ba = (BurntModBlocks.BURNT_GRASS.get()).m_49966_().m_60734_().m_49965_().m_61081_("hot");
						if (_ba instanceof BooleanProperty _ab) {
							_bs = (BurntModBlocks.BURNT_GRASS.get()).m_49966_().m_61124_(_ab, true);
						} else {
							_bs = (BurntModBlocks.BURNT_GRASS.get()).m_49966_();
						}
						RootifyBlock.rootifyBlock(world, _bp, _bs);
					} else {
						// Without water, stages 2 and 3 go to their own procedures, and a stage
						// above 3 does nothing here.
						if (((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty stageProp ? blockstate.m_61143_(stageProp) : -1) == 2)) {
							BurntGrassStage2Procedure.execute(world, x, y, z);
						} else if (((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty stageProp ? blockstate.m_61143_(stageProp) : -1) == 3)) {
							BurntGrassStage3Procedure.execute(world, x, y, z);
						}
					}
				} else {
					// With burntOn off, every stage from 2 up is turned into BURNT_GRASS straight
					// away, with no roll.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs;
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
}
