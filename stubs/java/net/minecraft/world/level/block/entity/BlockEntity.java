// Stand-in for Minecraft 1.20.1's BlockEntity: data kept at a position, marked changed when edited.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockPos pos;
    private final BlockState state;
    private boolean changed;

    public BlockEntity(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    /**
     * This only sets a flag, while the game also marks the chunk for saving.
     */
    public void m_6596_() {
        changed = true;
    }
}
