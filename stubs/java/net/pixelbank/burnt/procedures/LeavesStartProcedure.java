// Stand-in for Burnt's LeavesStartProcedure: a block in minecraft:leaves becomes Burnt's smoldering leaves at stage 1.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.pixelbank.burnt.block.SmolderingLeavesBlock;
import net.pixelbank.burnt.init.BurntModBlocks;

public class LeavesStartProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        if (world.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
            world.m_7731_(pos, BurntModBlocks.SMOLDERING_LEAVES.get().m_49966_().m_61124_(SmolderingLeavesBlock.STAGE, 1), 3);
        }
    }
}
