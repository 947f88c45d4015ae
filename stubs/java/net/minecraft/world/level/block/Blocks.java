// Stand-in for Minecraft 1.20.1's Blocks: the vanilla blocks the mod and its tests use, registered under minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers each block as a plain Block with default properties, so water has no level, logs no
 * axis and leaves no distance or persistent property, unlike the game; the only setting made is
 * random ticking on grass and leaves.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_()));
    public static final Block WATER = register("water", new Block(Properties.m_284310_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_49999_ = register("oak_log", new Block(Properties.m_284310_()));
    public static final Block f_50000_ = register("spruce_log", new Block(Properties.m_284310_()));
    public static final Block f_50001_ = register("birch_log", new Block(Properties.m_284310_()));
    public static final Block f_50002_ = register("jungle_log", new Block(Properties.m_284310_()));
    public static final Block f_50003_ = register("acacia_log", new Block(Properties.m_284310_()));
    public static final Block f_50004_ = register("dark_oak_log", new Block(Properties.m_284310_()));
    public static final Block f_220832_ = register("mangrove_log", new Block(Properties.m_284310_()));
    public static final Block f_271170_ = register("cherry_log", new Block(Properties.m_284310_()));
    public static final Block f_50050_ = register("oak_leaves", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_50051_ = register("spruce_leaves", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_50052_ = register("birch_leaves", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_50053_ = register("jungle_leaves", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_50054_ = register("acacia_leaves", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_50055_ = register("dark_oak_leaves", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_220838_ = register("mangrove_leaves", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_271115_ = register("cherry_leaves", new Block(Properties.m_284310_().m_60977_()));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }

    public static void bootstrap() {
    }
}
