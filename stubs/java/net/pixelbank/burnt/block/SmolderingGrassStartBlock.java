// Stand-in for Burnt's SmolderingGrassStartBlock: a random-ticking ground block with no tick behaviour here.
package net.pixelbank.burnt.block;

import net.minecraft.world.level.block.Block;

public class SmolderingGrassStartBlock extends Block {
    public SmolderingGrassStartBlock() {
        super(Properties.m_284310_().m_60977_());
    }
}
