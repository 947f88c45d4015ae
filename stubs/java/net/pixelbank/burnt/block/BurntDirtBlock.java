// Stand-in for Burnt's BurntDirtBlock: the plain burnt dirt block.
package net.pixelbank.burnt.block;

import net.minecraft.world.level.block.Block;

public class BurntDirtBlock extends Block {
    public BurntDirtBlock() {
        super(Properties.m_284310_());
    }
}
