// Stand-in for Dynamic Trees' BranchDestructionData: where a tree was cut and the blocks removed with it.
package com.ferreusveritas.dynamictrees.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record BranchDestructionData(BlockPos cutPos, Map<BlockPos, BlockState> destroyed) {
    public BranchDestructionData {
        destroyed = Collections.unmodifiableMap(new LinkedHashMap<>(destroyed));
    }
}
