/*
 * Surface root for the ember stage of a Dynamic Trees family. It adds a HOT flag, passes the stay
 * check everywhere, and runs a self-repeating server tick. Placement schedules the first tick 20
 * ticks ahead. Each tick runs the parent's tick, calls EmberLogTickProcedure with the coordinates
 * and the current state, then schedules the next tick 20 ticks later.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;

import net.fennotra.burntxdynamict_compat.procedures.logs.EmberLogTickProcedure;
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
 * Ember surface root: always stays in place and runs the ember tick every 20 ticks.
 */
public class EmberSurfaceRoot extends SurfaceRootBlock {

    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");

    public EmberSurfaceRoot(Family family) {
        super(family);
    }

    /**
     * Returns true without looking at the level, position or state.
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
        // Arms the 20-tick loop; the tick handler re-arms it.
        level.m_186460_(pos, this, 20);
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        // The state passed is the one this tick received, read before the procedure runs.
        EmberLogTickProcedure.execute(level, x, y, z, state);
        level.m_186460_(pos, this, 20);
    }
}
