// Stand-in for Burnt's ExtinguishBlockProcedure: Burnt fire (burnt:wood_fire) within 3 blocks (a 7x7x7 cube) becomes air.
package net.pixelbank.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ExtinguishBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        putOutFire(world, BlockPos.m_274561_(x, y, z), 3);
    }

    static void putOutFire(LevelAccessor world, BlockPos centre, int reach) {
        TagKey<Block> fire = BlockTags.create(new ResourceLocation("burnt:wood_fire"));
        for (int dx = -reach; dx <= reach; dx++) {
            for (int dy = -reach; dy <= reach; dy++) {
                for (int dz = -reach; dz <= reach; dz++) {
                    BlockPos pos = centre.offset(dx, dy, dz);
                    if (world.m_8055_(pos).m_204336_(fire)) {
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
            }
        }
    }
}
