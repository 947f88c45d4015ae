package net.fennotra.burntxdynamict_compat.procedures.logs;

import java.util.Map;

import net.fennotra.burntxdynamict_compat.util.BurningBranchResolver;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.network.BurntModVariables;

/**
 * Per-tick logic for an ember log: rain, water beside it or burning off turn it burnt and fragile
 * at once; otherwise, at the burn speed, a hot ember cools first and a cool one burns out.
 */
public class EmberLogTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double burnSpeed = 0;
		if (world.m_5776_()) return;

		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		// Unlike BlazingLogTickProcedure, rain, burning off and water share one branch here, and
		// all of them end burnt and fragile with no roll.
		if ((world.m_6106_().m_6533_() && BurntModVariables.MapVariables.get(world).rainExtinguish)
				|| !BurntModVariables.MapVariables.get(world).burntOn
				|| (world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
				|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
				|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
				|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))
				|| (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:is_water")))) {
			// The return skips the roll, so a wet or rained-on ember goes straight to burnt and
			// never just cools.
			toBurnt(world, _bp);
			return;
		}
		// Same roll as BurntGrassStage3Procedure: values above 100 fall back to 50, out of 0..500.
		if ((BurntModVariables.MapVariables.get(world).burnSpeed) <= 100) {
			burnSpeed = (BurntModVariables.MapVariables.get(world).burnSpeed);
		} else {
			burnSpeed = 50;
		}
		// With burnSpeed 100, a roll passes about once in five ticks. A hot ember needs two
		// passing rolls, one to cool and one to burn out, so it takes about ten ticks on average.
		if (((Mth.m_216271_(RandomSource.m_216327_(), 0, 500)) <= burnSpeed)) {
			// As in BurntGrassRecoveryProcedure, a hot block only cools on this step; only the
			// "hot" flag changes and the rest of its state is kept.
			if (blockstate.m_60734_().m_49965_().m_61081_("hot") instanceof BooleanProperty _hot && blockstate.m_61143_(_hot)) {
				BlockState _bs = world.m_8055_(_bp);
				// The state is fetched again so its other properties are kept; a block without
				// "hot" is left untouched.
				if (_bs.m_60734_().m_49965_().m_61081_("hot") instanceof BooleanProperty _ab)
					world.m_7731_(_bp, _bs.m_61124_(_ab, false), 3);
			} else {
				toBurnt(world, _bp);
			}
		}
	}

	/**
	 * Places the burnt block of the block at pos with the old state's matching properties copied,
	 * then marks it fragile so the regrowth tick can act on it.
	 */
	private static void toBurnt(LevelAccessor world, BlockPos _bp) {
		BlockState _bs = BurningBranchResolver.getBurnt(world, _bp).m_49966_();
		BlockState _bso = world.m_8055_(_bp);
		for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
			Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (_property != null && _bs.m_61143_(_property) != null)
				try {
					// Any value the burnt block rejects is skipped and keeps that block's default.
					_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
				} catch (Exception ignored) {}
		}
		// Set after the copy, so the final state is fragile whatever the old state held.
		if (_bs.m_60734_().m_49965_().m_61081_("fragile") instanceof BooleanProperty _booleanProperty)
			_bs = _bs.m_61124_(_booleanProperty, true);
		System.out.println("EmberLogTickProcedure");
		System.out.println("Setting " + _bs.m_60734_() + " with state: " + _bs.m_61148_());
		System.out.println("Old state was: " + _bso.m_61148_());
		world.m_7731_(_bp, _bs, 3);
	}
}
