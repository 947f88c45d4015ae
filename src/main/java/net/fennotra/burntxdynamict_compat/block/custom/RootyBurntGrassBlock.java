/*
 * Rooty soil block whose state carries a HOT flag next to the properties RootyBlock defines. Each
 * server tick runs RootyBlock's own tick first. It then hands the coordinates and the state this
 * tick received to BurntGrassRecoveryProcedure. This class schedules no ticks itself.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.block.rooty.SoilProperties;

import net.fennotra.burntxdynamict_compat.procedures.grass.BurntGrassRecoveryProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Rooty form of Burnt's burnt grass, with a HOT flag; the tick is BurntGrassRecoveryProcedure,
 * which cools it and later lets it recover.
 */
public class RootyBurntGrassBlock extends RootyBlock {

    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");

    public RootyBurntGrassBlock(SoilProperties properties, BlockBehaviour.Properties blockProperties) {
        super(properties, blockProperties);
    }

    @Override
    public void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FERTILITY comes from the parent; HOT is added beside it.
        super.m_7926_(builder);
        builder.m_61104_(HOT);
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        // RootyBlock's tick runs before the procedure, so the procedure sees the level after the
        // parent's work.
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        // The state passed is the one this tick was called with, taken before the procedure
        // changes anything.
        BurntGrassRecoveryProcedure.execute(level, x, y, z, state);
    }
}
