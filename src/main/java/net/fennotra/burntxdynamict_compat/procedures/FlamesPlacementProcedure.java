/*
 * Spreads fire from a hot block into its four horizontal neighbors. The block at the given
 * coordinates counts as hot only when it has a boolean hot property set to true. When it does, the
 * x+1, x-1, z+1 and z-1 neighbors are each tried separately with a 60% roll, a burnt:flames_valid
 * tag check on the neighbor, and a check that the block at the neighbor's m_7495_ position is not
 * a SurfaceRootBlock. Each neighbor that passes receives the default state of a random
 * burnt:wood_fire block, turned by a small helper toward the side it sits on.
 */
package net.fennotra.burntxdynamict_compat.procedures;

import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class FlamesPlacementProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A block with no hot property, or one whose hot property is not boolean, counts as not
		// hot, so nothing is placed.
		boolean hot = false;
		{
			Property hotBlockProp = world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("hot");
			hot = hotBlockProp instanceof BooleanProperty _bp
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_bp)
					: false;
		}
		if (hot) {
			// Math.random() lies in [0, 1), so each side passes this roll with probability 0.6.
			// The roll comes first and short-circuits the world reads. With all four sides valid,
			// the chance that at least one flame appears is 1 - 0.4^4 ≈ 0.974, and the chance of
			// all four is about 0.13.
			if (Math.random() <= 0.6
					&& (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)))
							.m_204336_(BlockTags.create(new ResourceLocation("burnt:flames_valid")))
					&& !((world.m_8055_(BlockPos.m_274561_(x + 1, y, z).m_7495_()))
							.m_60734_() instanceof SurfaceRootBlock)) {
				// The fire block is drawn at random from the burnt:wood_fire tag. An empty tag
				// falls back to the default state of Blocks.f_50016_, and flag 3 is passed to the
				// placement.
				world.m_7731_(BlockPos.m_274561_(x + 1, y, z),
						new Object() {
							// Orients _bs toward _dir. A facing DirectionProperty is used if its
							// allowed values include _dir. Otherwise an axis EnumProperty is set
							// to _dir.m_122434_() if allowed, and a state with neither is returned
							// unchanged.
							public BlockState with(BlockState _bs, Direction _dir) {
								Property<?> _destProp = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_destProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									return _bs.m_61124_(_dp, _dir);
								_destProp = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_destProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									return _bs.m_61124_(_ap, _dir.m_122434_());
								return _bs;
							}
						}.with(((ForgeRegistries.BLOCKS.tags()
								.getTag(
										BlockTags.create(
												new ResourceLocation(
														"burnt:wood_fire")))
								.getRandomElement(RandomSource.m_216327_())).orElse(Blocks.f_50016_))
								.m_49966_(),
								Direction.EAST),
						3);
			}
			// Same steps for the x - 1 neighbor, oriented WEST. Its roll is independent of the
			// first, so a placement on the east side does not change its odds.
			if (Math.random() <= 0.6
					&& (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)))
							.m_204336_(BlockTags.create(new ResourceLocation("burnt:flames_valid")))
					&& !((world.m_8055_(BlockPos.m_274561_(x - 1, y, z).m_7495_()))
							.m_60734_() instanceof SurfaceRootBlock)) {
				world.m_7731_(BlockPos.m_274561_(x - 1, y, z),
						new Object() {
							public BlockState with(BlockState _bs, Direction _dir) {
								Property<?> _destProp = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_destProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									return _bs.m_61124_(_dp, _dir);
								_destProp = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_destProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									return _bs.m_61124_(_ap, _dir.m_122434_());
								return _bs;
							}
						}.with(((ForgeRegistries.BLOCKS.tags()
								.getTag(
										BlockTags.create(
												new ResourceLocation(
														"burnt:wood_fire")))
								.getRandomElement(RandomSource.m_216327_())).orElse(Blocks.f_50016_))
								.m_49966_(),
								Direction.WEST),
						3);
			}
			// The z + 1 neighbor is oriented SOUTH, again with its own roll, tag test and root
			// check.
			if (Math.random() <= 0.6
					&& (world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_204336_(
							BlockTags.create(new ResourceLocation("burnt:flames_valid")))
					&& !((world.m_8055_(BlockPos.m_274561_(x, y, z + 1).m_7495_()))
							.m_60734_() instanceof SurfaceRootBlock)) {
				world.m_7731_(BlockPos.m_274561_(x, y, z + 1),
						new Object() {
							public BlockState with(BlockState _bs, Direction _dir) {
								Property<?> _destProp = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_destProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									return _bs.m_61124_(_dp, _dir);
								_destProp = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_destProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									return _bs.m_61124_(_ap, _dir.m_122434_());
								return _bs;
							}
						}.with(((ForgeRegistries.BLOCKS.tags()
								.getTag(
										BlockTags.create(
												new ResourceLocation(
														"burnt:wood_fire")))
								.getRandomElement(RandomSource.m_216327_())).orElse(Blocks.f_50016_))
								.m_49966_(),
								Direction.SOUTH),
						3);
			}
			// The z - 1 neighbor is oriented NORTH. This is the last of the four independent
			// attempts, so a single call places between zero and four flames.
			if (Math.random() <= 0.6
					&& (world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_204336_(
							BlockTags.create(new ResourceLocation("burnt:flames_valid")))
					&& !((world.m_8055_(BlockPos.m_274561_(x, y, z - 1).m_7495_()))
							.m_60734_() instanceof SurfaceRootBlock)) {
				world.m_7731_(BlockPos.m_274561_(x, y, z - 1),
						new Object() {
							public BlockState with(BlockState _bs, Direction _dir) {
								Property<?> _destProp = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_destProp instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									return _bs.m_61124_(_dp, _dir);
								_destProp = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_destProp instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									return _bs.m_61124_(_ap, _dir.m_122434_());
								return _bs;
							}
						}.with(((ForgeRegistries.BLOCKS.tags()
								.getTag(
										BlockTags.create(
												new ResourceLocation(
														"burnt:wood_fire")))
								.getRandomElement(RandomSource.m_216327_())).orElse(Blocks.f_50016_))
								.m_49966_(),
								Direction.NORTH),
						3);
			}
		}
	}
}
