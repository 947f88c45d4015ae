package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.leaves.DynamicLeavesBlock;
import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.fennotra.burntxdynamict_compat.procedures.leaves.BurntLeavesStage2Procedure;
import net.fennotra.burntxdynamict_compat.procedures.leaves.ExtinguishLeavesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.pixelbank.burnt.network.BurntModVariables;

import org.jetbrains.annotations.NotNull;

/**
 * Smoldering Dynamic leaves with a STAGE of 1 or 2. On each tick rain puts them out; otherwise
 * stage 1 moves to stage 2 and stage 2 burns down to burnt Dynamic leaves.
 */
public class DynamicSmolderingLeavesBlock extends DynamicLeavesBlock {

    /**
     * Only 1 and 2 exist, and the else-if chain below has one branch for each.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 1, 2);

    public DynamicSmolderingLeavesBlock(LeavesProperties properties, BlockBehaviour.Properties blockProperties) {
        super(properties, blockProperties);
    }

    @Override
    public void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // STAGE joins the inherited distance and waterlogged properties.
        builder.m_61104_(STAGE);
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        // The stage is read from the state passed in, not re-read after the parent tick.
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        int stage = state.m_61143_(STAGE);
        // Rain wins over burning; the extinguish also turns the Dynamic leaves around into burnt
        // leaves.
        if (level.m_6106_().m_6533_() && BurntModVariables.MapVariables.get(level).rainExtinguish) {
            ExtinguishLeavesProcedure.execute(level, x, y, z);
        } else if (stage == 1) {
            BurntLeavesStage2Procedure.execute(level, x, y, z);
        } else if (stage == 2) {
            // The burnt leaves go in at their default state, so the distance and waterlogged
            // values here are not carried over. Flag 3 notifies both neighbours and clients.
            level.m_7731_(pos, ModBlocks.DYNAMIC_BURNT_LEAVES.get().m_49966_(), 3);
        }
    }
}
