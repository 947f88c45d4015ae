// Stand-in for Dynamic Trees' LeavesProperties: a kind of leaves, its primitive (vanilla) leaves and its Dynamic leaves block.
package com.ferreusveritas.dynamictrees.block.leaves;

import com.ferreusveritas.dynamictrees.api.registry.RegistryHandler;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LeavesProperties {
    public static final LeavesProperties NULL = new LeavesProperties(Blocks.f_50016_.m_49966_(), new ResourceLocation("dynamictrees", "null"));

    private final BlockState primitiveLeaves;
    private final ResourceLocation name;
    private ResourceLocation blockRegistryName;
    private BlockState dynamicLeavesState = Blocks.f_50016_.m_49966_();

    public LeavesProperties(BlockState primitiveLeaves, ResourceLocation name) {
        this.primitiveLeaves = primitiveLeaves;
        this.name = name;
        this.blockRegistryName = ResourceLocationUtils.suffix(name, getBlockRegistryNameSuffix());
    }

    public BlockState getPrimitiveLeaves() {
        return primitiveLeaves;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public void setDynamicLeavesState(BlockState state) {
        this.dynamicLeavesState = state;
    }

    public String getBlockRegistryNameSuffix() {
        return "_leaves";
    }

    public void setBlockRegistryName(ResourceLocation blockRegistryName) {
        this.blockRegistryName = blockRegistryName;
    }

    public DynamicLeavesBlock createDynamicLeaves(BlockBehaviour.Properties properties) {
        return new DynamicLeavesBlock(this, properties);
    }

    public void generateDynamicLeaves(BlockBehaviour.Properties properties) {
        RegistryHandler.addBlock(blockRegistryName, () -> {
            DynamicLeavesBlock block = createDynamicLeaves(properties);
            setDynamicLeavesState(block.m_49966_());
            return block;
        });
    }
}
