/*
 * Rooty soil block whose state carries a STAGE integer next to RootyBlock's own properties. Each
 * server tick runs RootyBlock's tick first. It then passes the coordinates and the state this tick
 * received to BurntGrassTickProcedure, which can read STAGE from it. The class schedules no ticks
 * itself.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.block.rooty.SoilProperties;

import net.fennotra.burntxdynamict_compat.procedures.grass.BurntGrassTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Rooty form of Burnt's smoldering grass. STAGE runs 2 to 3, the start block being stage 1; the
 * tick is BurntGrassTickProcedure.
 */
public class RootySmolderingGrassBlock extends RootyBlock {

    /**
     * The range allows only 2 and 3, so setting 1 or 4 on this property throws
     * IllegalArgumentException. The default state takes the lowest value, 2.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 2, 3);

    public RootySmolderingGrassBlock(SoilProperties properties, BlockBehaviour.Properties blockProperties) {
        super(properties, blockProperties);
    }

    @Override
    public void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FERTILITY comes from the parent; STAGE is added beside it.
        super.m_7926_(builder);
        builder.m_61104_(STAGE);
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        // The parent's rooty tick runs before the stage procedure.
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        // The state handed over is the one from before the procedure runs in this tick.
        BurntGrassTickProcedure.execute(level, x, y, z, state);
    }
}
