// Stand-in for Dynamic Trees' BranchBlock: a piece of a tree's wood with a radius and a family.
package com.ferreusveritas.dynamictrees.block.branch;

import com.ferreusveritas.dynamictrees.block.leaves.DynamicLeavesBlock;
import com.ferreusveritas.dynamictrees.init.DTConfigs;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;
import com.ferreusveritas.dynamictrees.util.BranchDestructionData;
import com.ferreusveritas.dynamictrees.util.LootTableSupplier;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BranchBlock extends Block {
    private Family family = Family.NULL_FAMILY;
    private int flammability;
    private int fireSpreadSpeed;

    public BranchBlock(ResourceLocation name, Properties properties) {
        super(properties);
    }

    public Family getFamily() {
        return family;
    }

    public void setFamily(Family family) {
        this.family = family;
    }

    public abstract int getRadius(BlockState state);

    public abstract BlockState getStateForRadius(int radius);

    public BranchBlock setFlammability(int flammability) {
        this.flammability = flammability;
        return this;
    }

    public BranchBlock setFireSpreadSpeed(int fireSpreadSpeed) {
        this.fireSpreadSpeed = fireSpreadSpeed;
        return this;
    }

    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        return signal;
    }

    public boolean checkForRot(LevelAccessor level, BlockPos pos, Species species, int fertility, int radius, RandomSource rand, float chance, boolean rapid) {
        if (radius > 1 || rand.nextDouble() >= chance) {
            return false;
        }
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        return true;
    }

    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        int radius = getRadius(state);
        return (float) Math.min(DTConfigs.TREE_HARDNESS_MULTIPLIER.get() * radius * radius / 32.0, DTConfigs.MAX_TREE_HARDNESS.get());
    }

    public ResourceLocation getLootTableName() {
        return new LootTableSupplier("trees/branches/", getFamily().getRegistryName()).getName();
    }

    public LootTable getLootTable(LootDataManager lootTables, Species species) {
        return lootTables.m_278676_(getLootTableName());
    }

    public BranchDestructionData destroyBranchFromNode(Level level, BlockPos cutPos, Direction toolDir, boolean wholeTree, Entity entity) {
        Map<BlockPos, BlockState> found = new LinkedHashMap<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        queue.add(cutPos);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            BlockState state = level.m_8055_(pos);
            if (!found.containsKey(pos) && (state.m_60734_() instanceof BranchBlock || state.m_60734_() instanceof DynamicLeavesBlock)) {
                found.put(pos, state);
                for (Direction direction : Direction.values()) {
                    queue.add(pos.relative(direction));
                }
            }
        }
        found.keySet().forEach(pos -> level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3));
        return new BranchDestructionData(cutPos, found);
    }
}
