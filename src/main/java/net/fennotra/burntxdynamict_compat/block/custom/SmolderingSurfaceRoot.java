/*
 * Makes a Dynamic Trees surface root that smolders in place. Placing it runs
 * SmolderingBlockAddedProcedure and schedules this block's tick 20 ticks ahead. Each tick runs
 * BurntLogsTickProcedure with the current state and schedules the next one, so the cycle keeps
 * going on its own. STAGE is added to the inherited state properties, and the stay check answers
 * true unconditionally.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;

import net.fennotra.burntxdynamict_compat.procedures.SmolderingBlockAddedProcedure;
import net.fennotra.burntxdynamict_compat.procedures.logs.BurntLogsTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Smoldering surface root: always stays in place, carries a STAGE from 1 to 3 and runs the
 * smoldering tick every 20 ticks.
 */
public class SmolderingSurfaceRoot extends SurfaceRootBlock {

    /**
     * The allowed values are 1, 2 and 3, and the whole state, STAGE included, reaches
     * BurntLogsTickProcedure on every tick.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 1, 3);

    public SmolderingSurfaceRoot(Family family) {
        super(family);
    }

    /**
     * Answers true for any level, position and state, so this check never rejects the root.
     */
    protected boolean canBlockStay(Level level, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Without this add, STAGE could not be read or set on this block's states.
        builder.m_61104_(STAGE);
    }

    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        // Placement effects first, then the 20-tick loop is armed.
        SmolderingBlockAddedProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state);
        level.m_186460_(pos, this, 20);
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        BurntLogsTickProcedure.execute(level, x, y, z, state);
        // It is scheduled after the procedure has run, so each tick arms exactly one follow-up 20
        // ticks later.
        level.m_186460_(pos, this, 20);
    }
}
