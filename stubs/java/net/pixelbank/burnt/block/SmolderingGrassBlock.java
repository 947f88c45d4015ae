// Stand-in for Burnt's SmolderingGrassBlock: a random-ticking ground block with "stage" 2–3.
package net.pixelbank.burnt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SmolderingGrassBlock extends Block {
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 2, 3);

    public SmolderingGrassBlock() {
        super(Properties.m_284310_().m_60977_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }
}
