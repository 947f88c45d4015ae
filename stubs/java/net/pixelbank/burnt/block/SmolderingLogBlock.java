// Stand-in for Burnt's smoldering log (its own, non-Dynamic log path): "stage" 1–3, placed at 1 by LogStartProcedure.
package net.pixelbank.burnt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SmolderingLogBlock extends Block {
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 1, 3);

    public SmolderingLogBlock() {
        super(Properties.m_284310_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }
}
