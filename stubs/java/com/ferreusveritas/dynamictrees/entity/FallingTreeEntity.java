// Stand-in for Dynamic Trees' FallingTreeEntity: a felled tree (its removed blocks and drops) as an entity in the level.
package com.ferreusveritas.dynamictrees.entity;

import com.ferreusveritas.dynamictrees.util.BranchDestructionData;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FallingTreeEntity extends Entity {
    private final BranchDestructionData destroyData;
    private final List<ItemStack> drops;
    private final DestroyType destroyType;

    public FallingTreeEntity(Level level, BranchDestructionData destroyData, List<ItemStack> drops, DestroyType destroyType) {
        super(level);
        this.destroyData = destroyData;
        this.drops = List.copyOf(drops);
        this.destroyType = destroyType;
        BlockPos cut = destroyData.cutPos();
        setPos(cut.m_123341_() + 0.5, cut.m_123342_(), cut.m_123343_() + 0.5);
    }

    public static FallingTreeEntity dropTree(Level level, BranchDestructionData destroyData, List<ItemStack> drops, DestroyType destroyType) {
        FallingTreeEntity entity = new FallingTreeEntity(level, destroyData, drops, destroyType);
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.addEntity(entity);
        }
        return entity;
    }

    public enum DestroyType { VOID, HARVEST, BLAST, FIRE, ROOT }
}
