/*
 * Gives Burnt's first smoldering grass stage a rooty Dynamic Trees soil form, so ground under a
 * tree keeps its soil block while it catches fire. Each tick first runs the parent rooty soil tick
 * on the current state and then hands the position to Burnt's GrassCatchProcedure.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.block.rooty.SoilProperties;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.pixelbank.burnt.procedures.GrassCatchProcedure;

import org.jetbrains.annotations.NotNull;

/**
 * Rooty form of Burnt's smoldering grass start (stage 1). Its tick hands over to Burnt's
 * GrassCatchProcedure, whose redirected setBlock keeps the soil rooty.
 */
public class RootySmolderingGrassStartBlock extends RootyBlock {

    public RootySmolderingGrassStartBlock(SoilProperties properties, BlockBehaviour.Properties blockProperties) {
        super(properties, blockProperties);
    }

    /**
     * Order matters: super runs the soil's own tick before GrassCatchProcedure can replace the
     * block at pos, and the procedure is given only the integer coordinates.
     */
    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        GrassCatchProcedure.execute(level, x, y, z);
    }
}
