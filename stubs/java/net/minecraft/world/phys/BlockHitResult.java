// Stand-in for Minecraft 1.20.1's BlockHitResult: where a projectile hit a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
    public BlockPos m_82425_() {
        return blockPos;
    }
}
