// Stand-in for Burnt's BurntModBlocks: the Burnt blocks the mod names, plus Burnt's fire, smoldering log and burnt vines.
package net.pixelbank.burnt.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pixelbank.burnt.block.BurntDirtBlock;
import net.pixelbank.burnt.block.BurntGrassBlock;
import net.pixelbank.burnt.block.RecoveringGrassBlock;
import net.pixelbank.burnt.block.SmolderingGrassBlock;
import net.pixelbank.burnt.block.SmolderingGrassStartBlock;
import net.pixelbank.burnt.block.SmolderingLeavesBlock;
import net.pixelbank.burnt.block.SmolderingLogBlock;

public class BurntModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "burnt");

    public static final RegistryObject<Block> FIRE = plain("fire");
    public static final RegistryObject<Block> SMOLDERING_LOG = REGISTRY.register("smoldering_log", SmolderingLogBlock::new);
    public static final RegistryObject<Block> BURNT_VINES = plain("burnt_vines");
    public static final RegistryObject<Block> BURNT_LEAVES = plain("burnt_leaves");
    public static final RegistryObject<Block> SMOLDERING_LEAVES = leaves("smoldering_leaves");
    public static final RegistryObject<Block> SMOLDERING_ACACIA_LEAVES = leaves("smoldering_acacia_leaves");
    public static final RegistryObject<Block> SMOLDERING_BIRCH_LEAVES = leaves("smoldering_birch_leaves");
    public static final RegistryObject<Block> SMOLDERING_CHERRY_LEAVES = leaves("smoldering_cherry_leaves");
    public static final RegistryObject<Block> SMOLDERING_DARK_OAK_LEAVES = leaves("smoldering_dark_oak_leaves");
    public static final RegistryObject<Block> SMOLDERING_JUNGLE_LEAVES = leaves("smoldering_jungle_leaves");
    public static final RegistryObject<Block> SMOLDERING_MANGROVE_LEAVES = leaves("smoldering_mangrove_leaves");
    public static final RegistryObject<Block> SMOLDERING_OAK_LEAVES = leaves("smoldering_oak_leaves");
    public static final RegistryObject<Block> SMOLDERING_SPRUCE_LEAVES = leaves("smoldering_spruce_leaves");
    public static final RegistryObject<Block> SMOLDERING_GRASS_START = REGISTRY.register("smoldering_grass_start", SmolderingGrassStartBlock::new);
    public static final RegistryObject<Block> SMOLDERING_GRASS = REGISTRY.register("smoldering_grass", SmolderingGrassBlock::new);
    public static final RegistryObject<Block> BURNT_GRASS = REGISTRY.register("burnt_grass", BurntGrassBlock::new);
    public static final RegistryObject<Block> RECOVERING_GRASS = REGISTRY.register("recovering_grass", RecoveringGrassBlock::new);
    public static final RegistryObject<Block> BURNT_DIRT = REGISTRY.register("burnt_dirt", BurntDirtBlock::new);
    public static final RegistryObject<Block> TALL_GRASS_BURNT = plain("tall_grass_burnt");

    private static RegistryObject<Block> plain(String name) {
        return REGISTRY.register(name, () -> new Block(Properties.m_284310_()));
    }

    private static RegistryObject<Block> leaves(String name) {
        return REGISTRY.register(name, SmolderingLeavesBlock::new);
    }
}
