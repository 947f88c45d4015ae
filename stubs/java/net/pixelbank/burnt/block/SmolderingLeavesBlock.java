// Stand-in for Burnt's smoldering leaves blocks: leaves with "stage" 1–2 (LeavesStartProcedure gives stage 1).
package net.pixelbank.burnt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SmolderingLeavesBlock extends Block {
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 1, 2);

    public SmolderingLeavesBlock() {
        super(Properties.m_284310_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }
}
