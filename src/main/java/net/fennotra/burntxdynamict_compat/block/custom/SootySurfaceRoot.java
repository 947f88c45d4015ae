/*
 * Surface root block for a burnt tree that ignores support checks and keeps itself burning. When
 * placed it schedules a tick five game ticks ahead and runs FlamesPlacementProcedure at its
 * position. Each tick runs LogStarterTickProcedure and schedules the next, so burning repeats
 * every five ticks.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;

import net.fennotra.burntxdynamict_compat.procedures.FlamesPlacementProcedure;
import net.fennotra.burntxdynamict_compat.procedures.logs.LogStarterTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Burnt surface root block: always stays in place and keeps scheduling its
 * burning tick.
 */
public class SootySurfaceRoot extends SurfaceRootBlock {
    /**
     * Separate "hot" property instance for this block's state definition; the branch classes each
     * create their own under the same name.
     */
    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");

    public SootySurfaceRoot(Family family) {
        super(family);
    }

    /**
     * Always true, so the root is reported as able to stay whatever surrounds it.
     */
    protected boolean canBlockStay(Level level, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(HOT);
    }

    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        // Starts the tick loop; without this first schedule the tick override would never run.
        level.m_186460_(pos, this, 5);
        FlamesPlacementProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        LogStarterTickProcedure.execute(level, x, y, z, state);
        // Rescheduled after the procedure so the loop continues.
        level.m_186460_(pos, this, 5);
    }
}
