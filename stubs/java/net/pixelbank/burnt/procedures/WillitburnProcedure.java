// Stand-in for Burnt's WillitburnProcedure: LogStart on each face neighbour in minecraft:logs_that_burn, LeavesStart on each in minecraft:leaves.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class WillitburnProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        TagKey<Block> logs = BlockTags.create(new ResourceLocation("minecraft:logs_that_burn"));
        TagKey<Block> leaves = BlockTags.create(new ResourceLocation("minecraft:leaves"));
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        for (Direction direction : Direction.values()) {
            BlockPos side = pos.relative(direction);
            BlockState state = world.m_8055_(side);
            if (state.m_204336_(logs)) {
                LogStartProcedure.execute(world, side.m_123341_(), side.m_123342_(), side.m_123343_());
            } else if (state.m_204336_(leaves)) {
                LeavesStartProcedure.execute(world, side.m_123341_(), side.m_123342_(), side.m_123343_());
            }
        }
    }
}
