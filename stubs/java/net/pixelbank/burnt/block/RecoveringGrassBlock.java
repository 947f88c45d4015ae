// Stand-in for Burnt's RecoveringGrassBlock: a random-ticking ground block with no tick behaviour here.
package net.pixelbank.burnt.block;

import net.minecraft.world.level.block.Block;

public class RecoveringGrassBlock extends Block {
    public RecoveringGrassBlock() {
        super(Properties.m_284310_().m_60977_());
    }
}
