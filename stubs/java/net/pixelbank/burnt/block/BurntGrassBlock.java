// Stand-in for Burnt's BurntGrassBlock: a random-ticking ground block with a "hot" property.
package net.pixelbank.burnt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BurntGrassBlock extends Block {
    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");

    public BurntGrassBlock() {
        super(Properties.m_284310_().m_60977_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HOT);
    }
}
