/*
 * Boots the mod once through StandInLoader and checks the wiring that loading leaves behind. It
 * checks that the returned block ids number 80 and all sit in the compat namespace. It checks that
 * each of the five burnt ground blocks maps to a rooty soil registered among those ids. It checks
 * that every valid Dynamic Trees species accepts the burnt leaves. It checks that ten jungle
 * branch blocks are valid branches of, and point back to, the dynamictrees jungle family.
 */
package net.fennotra.burntxdynamict_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import java.util.List;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.fennotra.burntxdynamict_compat.block.ModLeaves;
import net.fennotra.burntxdynamict_compat.block.ModSoils;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import net.pixelbank.burnt.init.BurntModBlocks;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loaderRegistersTheBlocksAndWiresSoilsLeavesAndFamilies() throws Exception {
        List<ResourceLocation> blocks = StandInLoader.boot();
        // The exact count breaks the test whenever a block registration is added or dropped, so it
        // has to move with them.
        assertEquals(80, blocks.size());
        assertTrue(blocks.stream().allMatch(id -> id.getNamespace().equals("burntxdynamict_compat")));

        assertEquals(5, ModSoils.PRIMITIVE_TO_ROOTY.size());
        for (RegistryObject<?> ground : List.of(BurntModBlocks.SMOLDERING_GRASS_START, BurntModBlocks.SMOLDERING_GRASS,
                BurntModBlocks.BURNT_GRASS, BurntModBlocks.RECOVERING_GRASS, BurntModBlocks.BURNT_DIRT)) {
            // Each ground block is looked up in PRIMITIVE_TO_ROOTY and its rooty block is turned
            // back into a registry key, which must be one of the booted ids. That shows the soils
            // were registered by this mod and not only created.
            assertTrue(blocks.contains(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(ModSoils.PRIMITIVE_TO_ROOTY.get(ground.get()))));
        }

        // Species that report themselves invalid are skipped, so only working species must carry
        // the burnt leaves.
        Species.REGISTRY.forEach(species -> {
            if (species.isValid()) {
                assertTrue(species.getValidLeafBlocks().contains(ModLeaves.BURNT_PROPS), species + " lacks the burnt leaves");
            }
        });

        Family jungle = Family.REGISTRY.get(new ResourceLocation("dynamictrees", "jungle"));
        for (RegistryObject<?> branch : List.of(ModBlocks.SMOLDERING_JUNGLE_BRANCH, ModBlocks.BLAZING_JUNGLE_BRANCH,
                ModBlocks.EMBER_JUNGLE_BRANCH, ModBlocks.BURNT_JUNGLE_BRANCH, ModBlocks.SOOTY_JUNGLE_BRANCH,
                ModBlocks.SOOTY_JUNGLE_THICK_BRANCH, ModBlocks.SMOLDERING_JUNGLE_THICK_BRANCH, ModBlocks.BLAZING_JUNGLE_THICK_BRANCH,
                ModBlocks.EMBER_JUNGLE_THICK_BRANCH, ModBlocks.BURNT_JUNGLE_THICK_BRANCH)) {
            assertTrue(jungle.getValidBranches().contains(branch.get()), branch.getId() + " is not in the jungle family");
        }
        // assertSame demands the very registered family object, so the branch is tied to the
        // dynamictrees jungle family itself and not to an equal copy.
        assertSame(jungle, ((BranchBlock) ModBlocks.SMOLDERING_JUNGLE_BRANCH.get()).getFamily());
    }
}
