/*
 * Connects the Burnt leaf and branch blocks to Dynamic Trees in one static pass. register() first
 * builds a properties object for each Burnt leaf block. It then links each one with its dynamic
 * leaves block in both directions and adds all ten to every valid species. Last, it attaches the
 * burning, sooty and thick branch variants to their tree families. Because it calls get() on both
 * BurntModBlocks and ModBlocks registry objects, register() has to run after both block registries
 * are populated.
 */
package net.fennotra.burntxdynamict_compat.block;

import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fennotra.burntxdynamict_compat.block.custom.BlazingBranch;
import net.fennotra.burntxdynamict_compat.block.custom.BlazingThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.BurntBranch;
import net.fennotra.burntxdynamict_compat.block.custom.BurntThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.DynamicBurntLeavesBlock;
import net.fennotra.burntxdynamict_compat.block.custom.DynamicSmolderingLeavesBlock;
import net.fennotra.burntxdynamict_compat.block.custom.DynamicSmolderingLeavesStartBlock;
import net.fennotra.burntxdynamict_compat.block.custom.EmberBranch;
import net.fennotra.burntxdynamict_compat.block.custom.EmberThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SmolderingBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SmolderingThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SootyBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SootyThickBranch;
import net.fennotra.burntxdynamict_compat.util.BurntLeavesProperties;
import net.fennotra.burntxdynamict_compat.util.SmolderingLeavesProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import net.pixelbank.burnt.init.BurntModBlocks;

/**
 * Holds ten properties objects, one burnt and nine smoldering, each paired during register() with
 * one dynamic leaves block from ModBlocks.
 */
public class ModLeaves {
    /**
     * Null until register() assigns it, so any read before that call sees null; the same holds for
     * every field below.
     */
    public static BurntLeavesProperties   BURNT_PROPS;
    /**
     * Generic smoldering properties, paired with a DynamicSmolderingLeavesBlock, whereas the eight
     * per-wood fields that follow are paired with DynamicSmolderingLeavesStartBlock instances.
     */
    public static SmolderingLeavesProperties SMOLDERING_PROPS;
    /**
     * Each per-wood field wraps the matching Burnt SMOLDERING_<WOOD>_LEAVES block, for example
     * SMOLDERING_ACACIA_LEAVES for this one.
     */
    public static SmolderingLeavesProperties SMOLDERING_ACACIA_PROPS;
    public static SmolderingLeavesProperties SMOLDERING_BIRCH_PROPS;
    public static SmolderingLeavesProperties SMOLDERING_CHERRY_PROPS;
    public static SmolderingLeavesProperties SMOLDERING_DARK_OAK_PROPS;
    public static SmolderingLeavesProperties SMOLDERING_JUNGLE_PROPS;
    public static SmolderingLeavesProperties SMOLDERING_MANGROVE_PROPS;
    public static SmolderingLeavesProperties SMOLDERING_OAK_PROPS;
    public static SmolderingLeavesProperties SMOLDERING_SPRUCE_PROPS;

    /**
     * Reassigns all ten fields on every call, so calling it again builds fresh properties objects
     * and repeats every species and family registration step with them.
     */
    public static void register() {
        // --- 1) Burnt & Smoldering properties ---
        BURNT_PROPS = new BurntLeavesProperties(
                BurntModBlocks.BURNT_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "burnt")
        );
        SMOLDERING_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering")
        );
        SMOLDERING_ACACIA_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_ACACIA_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_acacia")
        );
        SMOLDERING_BIRCH_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_BIRCH_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_birch")
        );
        SMOLDERING_CHERRY_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_CHERRY_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_cherry")
        );
        SMOLDERING_DARK_OAK_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_DARK_OAK_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_dark_oak")
        );
        SMOLDERING_JUNGLE_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_JUNGLE_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_jungle")
        );
        SMOLDERING_MANGROVE_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_MANGROVE_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_mangrove")
        );
        SMOLDERING_OAK_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_OAK_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_oak")
        );
        SMOLDERING_SPRUCE_PROPS = new SmolderingLeavesProperties(
                BurntModBlocks.SMOLDERING_SPRUCE_LEAVES.get().m_49966_(),
                new ResourceLocation("burnt", "smoldering_spruce")
        );

        // --- 2) Wire dynamic state back into each props ---
        DynamicBurntLeavesBlock burntBlock = ModBlocks.DYNAMIC_BURNT_LEAVES.get();
        // Plain smoldering leaves use DynamicSmolderingLeavesBlock, while each per-wood variant
        // below uses DynamicSmolderingLeavesStartBlock.
        DynamicSmolderingLeavesBlock smolderingBlock = ModBlocks.DYNAMIC_SMOLDERING_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingAcaciaBlock = ModBlocks.DYNAMIC_SMOLDERING_ACACIA_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingBirchBlock = ModBlocks.DYNAMIC_SMOLDERING_BIRCH_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingCherryBlock = ModBlocks.DYNAMIC_SMOLDERING_CHERRY_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingDarkOakBlock = ModBlocks.DYNAMIC_SMOLDERING_DARK_OAK_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingJungleBlock = ModBlocks.DYNAMIC_SMOLDERING_JUNGLE_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingMangroveBlock = ModBlocks.DYNAMIC_SMOLDERING_MANGROVE_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingOakBlock = ModBlocks.DYNAMIC_SMOLDERING_OAK_LEAVES.get();
        DynamicSmolderingLeavesStartBlock smolderingSpruceBlock = ModBlocks.DYNAMIC_SMOLDERING_SPRUCE_LEAVES.get();

        // Linking runs in two halves: here each dynamic block receives its properties, and in the
        // next group each properties object receives that block's m_49966_ state, so a pairing is
        // only complete once both halves have run.
        burntBlock.setProperties(BURNT_PROPS);
        smolderingBlock.setProperties(SMOLDERING_PROPS);
        smolderingAcaciaBlock.setProperties(SMOLDERING_ACACIA_PROPS);
        smolderingBirchBlock.setProperties(SMOLDERING_BIRCH_PROPS);
        smolderingCherryBlock.setProperties(SMOLDERING_CHERRY_PROPS);
        smolderingDarkOakBlock.setProperties(SMOLDERING_DARK_OAK_PROPS);
        smolderingJungleBlock.setProperties(SMOLDERING_JUNGLE_PROPS);
        smolderingMangroveBlock.setProperties(SMOLDERING_MANGROVE_PROPS);
        smolderingOakBlock.setProperties(SMOLDERING_OAK_PROPS);
        smolderingSpruceBlock.setProperties(SMOLDERING_SPRUCE_PROPS);

        // Pairing is by position only; nothing here checks that a properties object and a block
        // share a wood type, so this group and the one above must stay in step when a variant is
        // added.
        BURNT_PROPS.setDynamicLeavesState(burntBlock.m_49966_());
        SMOLDERING_PROPS.setDynamicLeavesState(smolderingBlock.m_49966_());
        SMOLDERING_ACACIA_PROPS.setDynamicLeavesState(smolderingAcaciaBlock.m_49966_());
        SMOLDERING_BIRCH_PROPS.setDynamicLeavesState(smolderingBirchBlock.m_49966_());
        SMOLDERING_CHERRY_PROPS.setDynamicLeavesState(smolderingCherryBlock.m_49966_());
        SMOLDERING_DARK_OAK_PROPS.setDynamicLeavesState(smolderingDarkOakBlock.m_49966_());
        SMOLDERING_JUNGLE_PROPS.setDynamicLeavesState(smolderingJungleBlock.m_49966_());
        SMOLDERING_MANGROVE_PROPS.setDynamicLeavesState(smolderingMangroveBlock.m_49966_());
        SMOLDERING_OAK_PROPS.setDynamicLeavesState(smolderingOakBlock.m_49966_());
        SMOLDERING_SPRUCE_PROPS.setDynamicLeavesState(smolderingSpruceBlock.m_49966_());

        // --- 3) Register those props into every Species ---
        Species.REGISTRY.forEach(species -> {
            // Invalid species are skipped. Every valid species gets all ten properties objects
            // added as valid leaf blocks, whatever its own wood, so an oak species also receives
            // the spruce smoldering properties. Only species already in Species.REGISTRY when this
            // runs are covered.
            if (!species.isValid()) return;
            species.addValidLeafBlocks(
                    BURNT_PROPS,
                    SMOLDERING_PROPS,
                    SMOLDERING_ACACIA_PROPS,
                    SMOLDERING_BIRCH_PROPS,
                    SMOLDERING_CHERRY_PROPS,
                    SMOLDERING_DARK_OAK_PROPS,
                    SMOLDERING_JUNGLE_PROPS,
                    SMOLDERING_MANGROVE_PROPS,
                    SMOLDERING_OAK_PROPS,
                    SMOLDERING_SPRUCE_PROPS
            );
        });

        // --- 4) Link branch variants back into their Families ---
        // map: family → [smoldering, blazing, ember, burnt branch]
        Map<ResourceLocation, List<RegistryObject<Block>>> burningByFamily = Map.of(
                new ResourceLocation("dynamictrees","oak"),
                List.of(
                        ModBlocks.SMOLDERING_OAK_BRANCH,
                        ModBlocks.BLAZING_OAK_BRANCH,
                        ModBlocks.EMBER_OAK_BRANCH,
                        ModBlocks.BURNT_OAK_BRANCH
                ),
                new ResourceLocation("dynamictrees","birch"),
                List.of(
                        ModBlocks.SMOLDERING_BIRCH_BRANCH,
                        ModBlocks.BLAZING_BIRCH_BRANCH,
                        ModBlocks.EMBER_BIRCH_BRANCH,
                        ModBlocks.BURNT_BIRCH_BRANCH
                ),
                new ResourceLocation("dynamictrees","acacia"),
                List.of(
                        ModBlocks.SMOLDERING_ACACIA_BRANCH,
                        ModBlocks.BLAZING_ACACIA_BRANCH,
                        ModBlocks.EMBER_ACACIA_BRANCH,
                        ModBlocks.BURNT_ACACIA_BRANCH
                ),
                new ResourceLocation("dynamictrees","dark_oak"),
                List.of(
                        ModBlocks.SMOLDERING_DARK_OAK_BRANCH,
                        ModBlocks.BLAZING_DARK_OAK_BRANCH,
                        ModBlocks.EMBER_DARK_OAK_BRANCH,
                        ModBlocks.BURNT_DARK_OAK_BRANCH
                ),
                new ResourceLocation("dynamictrees","cherry"),
                List.of(
                        ModBlocks.SMOLDERING_CHERRY_BRANCH,
                        ModBlocks.BLAZING_CHERRY_BRANCH,
                        ModBlocks.EMBER_CHERRY_BRANCH,
                        ModBlocks.BURNT_CHERRY_BRANCH
                ),
                new ResourceLocation("dynamictrees","jungle"),
                List.of(
                        ModBlocks.SMOLDERING_JUNGLE_BRANCH,
                        ModBlocks.BLAZING_JUNGLE_BRANCH,
                        ModBlocks.EMBER_JUNGLE_BRANCH,
                        ModBlocks.BURNT_JUNGLE_BRANCH
                ),
                new ResourceLocation("dynamictrees","mangrove"),
                List.of(
                        ModBlocks.SMOLDERING_MANGROVE_BRANCH,
                        ModBlocks.BLAZING_MANGROVE_BRANCH,
                        ModBlocks.EMBER_MANGROVE_BRANCH,
                        ModBlocks.BURNT_MANGROVE_BRANCH
                ),
                new ResourceLocation("dynamictrees","spruce"),
                List.of(
                        ModBlocks.SMOLDERING_SPRUCE_BRANCH,
                        ModBlocks.BLAZING_SPRUCE_BRANCH,
                        ModBlocks.EMBER_SPRUCE_BRANCH,
                        ModBlocks.BURNT_SPRUCE_BRANCH
                )
        );

        // burningByFamily is built with Map.of, so its iteration order is unspecified and a
        // repeated family key would throw IllegalArgumentException when the map is created. Each
        // list holds the four burning stages of one wood, keyed by a dynamictrees family id.
        burningByFamily.forEach((familyName, blocks) -> {
            Family family = Family.REGISTRY.get(familyName);
            // A missing or invalid family skips all four branches of that wood, leaving them
            // without a target family and not added as valid branches.
            if (family == null || !family.isValid()) return;
            for (RegistryObject<Block> ro : blocks) {
                // Each registry object must hold a BranchBlock; anything else fails this cast with
                // ClassCastException.
                BranchBlock branch = (BranchBlock) ro.get();
                // now wire each subclass to its family
                if (branch instanceof SmolderingBranch sb) {
                    // Pattern matching picks the subclass to set the target family on; a
                    // BranchBlock that matches none of the four types gets no target family but is
                    // still added as a valid branch below.
                    sb.setTargetFamily(family);
                } else if (branch instanceof BlazingBranch bb) {
                    bb.setTargetFamily(family);
                } else if (branch instanceof EmberBranch eb) {
                    eb.setTargetFamily(family);
                } else if (branch instanceof BurntBranch bb) {
                    bb.setTargetFamily(family);
                }
                // register for DynamicTrees
                family.addValidBranches(branch);
            }
        });

// sooty branches
        Map<ResourceLocation, BranchBlock> sootyByFamily = new HashMap<>();
        // sootyByFamily covers the same eight woods as burningByFamily, with one sooty branch
        // each. As a HashMap, it lets a repeated key replace the earlier branch instead of
        // throwing. Each get() must return a BranchBlock, or the cast fails.
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "oak"),
                (BranchBlock) ModBlocks.SOOTY_OAK_BRANCH.get()
        );
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "birch"),
                (BranchBlock) ModBlocks.SOOTY_BIRCH_BRANCH.get()
        );
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "spruce"),
                (BranchBlock) ModBlocks.SOOTY_SPRUCE_BRANCH.get()
        );
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "jungle"),
                (BranchBlock) ModBlocks.SOOTY_JUNGLE_BRANCH.get()
        );
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "dark_oak"),
                (BranchBlock) ModBlocks.SOOTY_DARK_OAK_BRANCH.get()
        );
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "acacia"),
                (BranchBlock) ModBlocks.SOOTY_ACACIA_BRANCH.get()
        );
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "mangrove"),
                (BranchBlock) ModBlocks.SOOTY_MANGROVE_BRANCH.get()
        );
        sootyByFamily.put(
                new ResourceLocation("dynamictrees", "cherry"),
                (BranchBlock) ModBlocks.SOOTY_CHERRY_BRANCH.get()
        );

        sootyByFamily.forEach((name, branch) -> {
            Family family = Family.REGISTRY.get(name);
            // Sooty branches are linked through setFamily rather than setTargetFamily, and the
            // cast on the next line throws ClassCastException for any value that is not a
            // SootyBranch.
            if (family == null || !family.isValid()) return;
            ((SootyBranch) branch).setFamily(family);
            family.addValidBranches(branch);
        });

        // Link the burn-variant thick branches into their family's valid-branches set
        Map<ResourceLocation, Block[]> thickByFamily = Map.of(
                new ResourceLocation("dynamictrees", "dark_oak"),
                new Block[]{
                        ModBlocks.SOOTY_DARK_OAK_THICK_BRANCH.get(),
                        ModBlocks.SMOLDERING_DARK_OAK_THICK_BRANCH.get(),
                        ModBlocks.BLAZING_DARK_OAK_THICK_BRANCH.get(),
                        ModBlocks.EMBER_DARK_OAK_THICK_BRANCH.get(),
                        ModBlocks.BURNT_DARK_OAK_THICK_BRANCH.get()
                },
                new ResourceLocation("dynamictrees", "jungle"),
                new Block[]{
                        ModBlocks.SOOTY_JUNGLE_THICK_BRANCH.get(),
                        ModBlocks.SMOLDERING_JUNGLE_THICK_BRANCH.get(),
                        ModBlocks.BLAZING_JUNGLE_THICK_BRANCH.get(),
                        ModBlocks.EMBER_JUNGLE_THICK_BRANCH.get(),
                        ModBlocks.BURNT_JUNGLE_THICK_BRANCH.get()
                },
                new ResourceLocation("dynamictrees", "spruce"),
                new Block[]{
                        ModBlocks.SOOTY_SPRUCE_THICK_BRANCH.get(),
                        ModBlocks.SMOLDERING_SPRUCE_THICK_BRANCH.get(),
                        ModBlocks.BLAZING_SPRUCE_THICK_BRANCH.get(),
                        ModBlocks.EMBER_SPRUCE_THICK_BRANCH.get(),
                        ModBlocks.BURNT_SPRUCE_THICK_BRANCH.get()
                }
        );

        // Only dark_oak, jungle and spruce have thick variants, five per family in the order
        // sooty, smoldering, blazing, ember, burnt. Unlike the burning lists, these blocks are
        // fetched with get() while the map is built, so an unready registry entry fails before any
        // family is looked up.
        thickByFamily.forEach((familyName, blocks) -> {
            Family family = Family.REGISTRY.get(familyName);
            if (family == null || !family.isValid()) return;
            for (Block thickBlock : blocks) {
                // Each check is a separate if rather than an else-if, so the type tests run
                // independently. A block matching none of the five thick types is neither given a
                // family nor added as a valid branch, unlike in the thin-branch loop above.
                if (thickBlock instanceof SootyThickBranch tb) {
                    tb.setTargetFamily(family);
                    family.addValidBranches(tb);
                }
                if (thickBlock instanceof SmolderingThickBranch tb) {
                    tb.setTargetFamily(family);
                    family.addValidBranches(tb);
                }
                if (thickBlock instanceof BlazingThickBranch tb) {
                    tb.setTargetFamily(family);
                    family.addValidBranches(tb);
                }
                if (thickBlock instanceof EmberThickBranch tb) {
                    tb.setTargetFamily(family);
                    family.addValidBranches(tb);
                }
                if (thickBlock instanceof BurntThickBranch tb) {
                    tb.setTargetFamily(family);
                    family.addValidBranches(tb);
                }
            }
        });




    }
}
