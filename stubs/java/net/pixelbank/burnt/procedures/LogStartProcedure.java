// Stand-in for Burnt's LogStartProcedure: a block in minecraft:logs_that_burn becomes Burnt's smoldering log at stage 1.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.pixelbank.burnt.block.SmolderingLogBlock;
import net.pixelbank.burnt.init.BurntModBlocks;

public class LogStartProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        if (world.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))) {
            world.m_7731_(pos, BurntModBlocks.SMOLDERING_LOG.get().m_49966_().m_61124_(SmolderingLogBlock.STAGE, 1), 3);
        }
    }
}
