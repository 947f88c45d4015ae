/*
 * Defines five Dynamic Trees soil types for Burnt's grass and dirt blocks and maps each Burnt
 * block to its generated rooty block. registerSoils() creates the BurntSoilProperties with a
 * primitive block taken from NULL_SOIL_PROPERTIES and generates each rooty block. buildMap() later
 * sets the real Burnt blocks as primitives and fills PRIMITIVE_TO_ROOTY. So buildMap() has to run
 * after registerSoils() and after BurntModBlocks is populated, or it throws on null fields or
 * unready registry objects.
 */
package net.fennotra.burntxdynamict_compat.block;

import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.block.rooty.SoilProperties;

import java.util.HashMap;
import java.util.Map;

import net.fennotra.burntxdynamict_compat.block.custom.RootyBurntDirtBlock;
import net.fennotra.burntxdynamict_compat.block.custom.RootyBurntGrassBlock;
import net.fennotra.burntxdynamict_compat.block.custom.RootyRecoveringGrassBlock;
import net.fennotra.burntxdynamict_compat.block.custom.RootySmolderingGrassBlock;
import net.fennotra.burntxdynamict_compat.block.custom.RootySmolderingGrassStartBlock;
import net.fennotra.burntxdynamict_compat.util.BurntSoilProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.pixelbank.burnt.init.BurntModBlocks;

public class ModSoils {
    public static BurntSoilProperties   SMOLDERING_GRASS_START_SOIL;
    public static BurntSoilProperties   SMOLDERING_GRASS_SOIL;
    public static BurntSoilProperties   BURNT_GRASS_SOIL;
    public static BurntSoilProperties   RECOVERING_GRASS_SOIL;
    public static BurntSoilProperties   BURNT_DIRT_SOIL;

    /**
     * Keyed by the Burnt block and filled only by buildMap(), so it is empty before that call. A
     * repeated buildMap() overwrites existing keys rather than adding duplicates; it is a plain
     * HashMap with no synchronization.
     */
    public static final Map<Block, RootyBlock>     PRIMITIVE_TO_ROOTY = new HashMap<>();


    /**
     * Every soil starts from the NULL_SOIL_PROPERTIES primitive block, because the real Burnt
     * block is only attached in buildMap(). The third argument is the constructor used to create
     * that soil's rooty block.
     */
    public static void registerSoils( ) {
        // 1) build the new soils from a null starting point
        SMOLDERING_GRASS_START_SOIL = new BurntSoilProperties(
                SoilProperties.NULL_SOIL_PROPERTIES.getPrimitiveSoilBlock(),
                new ResourceLocation("burntxdynamict_compat", "smoldering_grass_start"),
                RootySmolderingGrassStartBlock::new
        );

        SMOLDERING_GRASS_SOIL = new BurntSoilProperties(
                SoilProperties.NULL_SOIL_PROPERTIES.getPrimitiveSoilBlock(),
                new ResourceLocation("burntxdynamict_compat", "smoldering_grass"),
                RootySmolderingGrassBlock::new
        );

        BURNT_GRASS_SOIL = new BurntSoilProperties(
                SoilProperties.NULL_SOIL_PROPERTIES.getPrimitiveSoilBlock(),
                new ResourceLocation("burntxdynamict_compat", "burnt_grass"),
                RootyBurntGrassBlock::new
        );

        RECOVERING_GRASS_SOIL = new BurntSoilProperties(
                SoilProperties.NULL_SOIL_PROPERTIES.getPrimitiveSoilBlock(),
                new ResourceLocation("burntxdynamict_compat", "recovering_grass"),
                RootyRecoveringGrassBlock::new
        );

        BURNT_DIRT_SOIL = new BurntSoilProperties(
                SoilProperties.NULL_SOIL_PROPERTIES.getPrimitiveSoilBlock(),
                new ResourceLocation("burntxdynamict_compat", "burnt_dirt"),
                RootyBurntDirtBlock::new
        );

        // 2) generate their rooty blocks
        SMOLDERING_GRASS_START_SOIL.generateBlock(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)
        );
        // All five rooty blocks are generated from m_60926_ properties of Blocks.f_50440_, so they
        // share the same block behaviour whichever Burnt block they pair with.
        SMOLDERING_GRASS_SOIL.generateBlock(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)
        );
        BURNT_GRASS_SOIL.generateBlock(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)
        );
        RECOVERING_GRASS_SOIL.generateBlock(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)
        );
        BURNT_DIRT_SOIL.generateBlock(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)
        );
    }

    public static void buildMap() {
        // ─── link our new soil definitions to the RegistryObject blocks ───
        SMOLDERING_GRASS_START_SOIL.setPrimitiveSoilBlock(BurntModBlocks.SMOLDERING_GRASS_START.get());
        // Reading these fields throws NullPointerException if registerSoils() has not run yet, and
        // each get() needs the Burnt block registry to be populated.
        SMOLDERING_GRASS_SOIL.setPrimitiveSoilBlock(BurntModBlocks.SMOLDERING_GRASS.get());
        BURNT_GRASS_SOIL.setPrimitiveSoilBlock(BurntModBlocks.BURNT_GRASS.get());
        RECOVERING_GRASS_SOIL.setPrimitiveSoilBlock(BurntModBlocks.RECOVERING_GRASS.get());
        BURNT_DIRT_SOIL.setPrimitiveSoilBlock(BurntModBlocks.BURNT_DIRT.get());


        // ─── now that each soil has its primitive block pointer, build the map ───
        SMOLDERING_GRASS_START_SOIL.getBlock()
                .ifPresent(rooty -> PRIMITIVE_TO_ROOTY.put(BurntModBlocks.SMOLDERING_GRASS_START.get(), rooty));
        // getBlock() yields an Optional, and ifPresent means a soil whose rooty block was not
        // generated is silently left out of the map rather than causing a failure.
        SMOLDERING_GRASS_SOIL.getBlock()
                .ifPresent(rooty -> PRIMITIVE_TO_ROOTY.put(BurntModBlocks.SMOLDERING_GRASS.get(), rooty));
        BURNT_GRASS_SOIL.getBlock()
                .ifPresent(rooty -> PRIMITIVE_TO_ROOTY.put(BurntModBlocks.BURNT_GRASS.get(), rooty));
        RECOVERING_GRASS_SOIL.getBlock()
                .ifPresent(rooty -> PRIMITIVE_TO_ROOTY.put(BurntModBlocks.RECOVERING_GRASS.get(), rooty));
        BURNT_DIRT_SOIL.getBlock()
                .ifPresent(rooty -> PRIMITIVE_TO_ROOTY.put(BurntModBlocks.BURNT_DIRT.get(), rooty));

    }


}
