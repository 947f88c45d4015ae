/*
 * Maps a Dynamic Trees branch, thick branch or surface root at a position to the matching block
 * for one burn stage: smoldering, blazing, ember or burnt. Each public getter passes its stage's
 * three tables to resolve. resolve reads the block at the position and finds its family's slot
 * through FAMILY_INDEX. It then takes that slot from the root, thick or plain table, depending on
 * the block's type. All tables share one order of eight families, so one index works in every
 * table, and unlisted families or non-branch blocks fall back to slot 0.
 */
package net.fennotra.burntxdynamict_compat.util;

import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.block.branch.ThickBranchBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;

import java.util.Map;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

public class BurningBranchResolver {

    /**
     * Slot numbers for the eight supported families, and every table below follows this order.
     * Adding a family means adding a key here and a slot at the same position in all twelve
     * tables. A registry name not found here makes getFamilyIndex return -1.
     */
    private static final Map<ResourceLocation, Integer> FAMILY_INDEX = Map.of(
            new ResourceLocation("dynamictrees", "oak"),      0,
            new ResourceLocation("dynamictrees", "birch"),    1,
            new ResourceLocation("dynamictrees", "spruce"),   2,
            new ResourceLocation("dynamictrees", "jungle"),   3,
            new ResourceLocation("dynamictrees", "acacia"),   4,
            new ResourceLocation("dynamictrees", "dark_oak"), 5,
            new ResourceLocation("dynamictrees", "mangrove"), 6,
            new ResourceLocation("dynamictrees", "cherry"),   7
    );

    // Thick branches exist on: spruce, jungle, dark_oak
    // Only those 3 have entries in the thick arrays
    private static final RegistryObject<Block>[] SMOLDERING_THICK = new RegistryObject[]{
            null,                                      // oak      - не существует
            null,                                      // birch    - не существует
            ModBlocks.SMOLDERING_SPRUCE_THICK_BRANCH,  // spruce
            ModBlocks.SMOLDERING_JUNGLE_THICK_BRANCH,  // jungle
            null,                                      // acacia   - не существует
            ModBlocks.SMOLDERING_DARK_OAK_THICK_BRANCH,// dark_oak
            null,                                      // mangrove - не существует
            null                                       // cherry   - не существует
    };

    /**
     * Blazing-stage thick branches, with the same null slots as SMOLDERING_THICK; a null slot
     * makes resolve return the thick block already in place.
     */
    private static final RegistryObject<Block>[] BLAZING_THICK = new RegistryObject[]{
            null,                                   // oak
            null,                                   // birch
            ModBlocks.BLAZING_SPRUCE_THICK_BRANCH,  // spruce
            ModBlocks.BLAZING_JUNGLE_THICK_BRANCH,  // jungle
            null,                                   // acacia
            ModBlocks.BLAZING_DARK_OAK_THICK_BRANCH,// dark_oak
            null,                                   // mangrove
            null                                    // cherry
    };

    /**
     * Ember-stage thick branches, in the same slot order and with the same null slots as the other
     * thick tables.
     */
    private static final RegistryObject<Block>[] EMBER_THICK = new RegistryObject[]{
            null,                                  // oak
            null,                                  // birch
            ModBlocks.EMBER_SPRUCE_THICK_BRANCH,   // spruce
            ModBlocks.EMBER_JUNGLE_THICK_BRANCH,   // jungle
            null,                                  // acacia
            ModBlocks.EMBER_DARK_OAK_THICK_BRANCH, // dark_oak
            null,                                  // mangrove
            null                                   // cherry
    };

    /**
     * Burnt-stage thick branches; only slots 2, 3 and 5 are filled.
     */
    private static final RegistryObject<Block>[] BURNT_THICK = new RegistryObject[]{
            null,                                 // oak
            null,                                 // birch
            ModBlocks.BURNT_SPRUCE_THICK_BRANCH,  // spruce
            ModBlocks.BURNT_JUNGLE_THICK_BRANCH,  // jungle
            null,                                 // acacia
            ModBlocks.BURNT_DARK_OAK_THICK_BRANCH,// dark_oak
            null,                                 // mangrove
            null                                  // cherry
    };


    // Roots exist on: jungle, dark_oak
    // Only those 2 have entries in the root arrays
    private static final RegistryObject<Block>[] SMOLDERING_ROOT = new RegistryObject[]{
            null,                                       // oak
            null,                                       // birch
            null,                                       // spruce  - не существует
            ModBlocks.SMOLDERING_JUNGLE_ROOT,     // jungle
            null,                                       // acacia
            ModBlocks.SMOLDERING_DARK_OAK_ROOT,   // dark_oak
            null,                                       // mangrove
            null                                        // cherry
    };

    /**
     * Blazing-stage surface roots; a null slot makes resolve log the index and family, then return
     * the original root block.
     */
    private static final RegistryObject<Block>[] BLAZING_ROOT = new RegistryObject[]{
            null,                              // oak
            null,                              // birch
            null,                              // spruce  - не существует
            ModBlocks.BLAZING_JUNGLE_ROOT,     // jungle
            null,                              // acacia
            ModBlocks.BLAZING_DARK_OAK_ROOT,   // dark_oak
            null,                              // mangrove
            null                               // cherry
    };

    /**
     * Ember-stage surface roots; only slots 3 and 5 hold blocks.
     */
    private static final RegistryObject<Block>[] EMBER_ROOT = new RegistryObject[]{
            null,                            // oak
            null,                            // birch
            null,                            // spruce
            ModBlocks.EMBER_JUNGLE_ROOT,     // jungle
            null,                            // acacia
            ModBlocks.EMBER_DARK_OAK_ROOT,   // dark_oak
            null,                            // mangrove
            null                             // cherry
    };

    /**
     * Burnt-stage surface roots, laid out like the other root tables.
     */
    private static final RegistryObject<Block>[] BURNT_ROOT = new RegistryObject[]{
            null,                           // oak
            null,                           // birch
            null,                           // spruce
            ModBlocks.BURNT_JUNGLE_ROOT,    // jungle
            null,                           // acacia
            ModBlocks.BURNT_DARK_OAK_ROOT,  // dark_oak
            null,                           // mangrove
            null                            // cherry
    };

    /**
     * The plain branch tables fill all eight slots, so the final lookup in resolve finds an entry
     * for any index from 0 to 7, including the clamped 0.
     */
    private static final RegistryObject<Block>[] SMOLDERING = new RegistryObject[]{
            ModBlocks.SMOLDERING_OAK_BRANCH,
            ModBlocks.SMOLDERING_BIRCH_BRANCH,
            ModBlocks.SMOLDERING_SPRUCE_BRANCH,
            ModBlocks.SMOLDERING_JUNGLE_BRANCH,
            ModBlocks.SMOLDERING_ACACIA_BRANCH,
            ModBlocks.SMOLDERING_DARK_OAK_BRANCH,
            ModBlocks.SMOLDERING_MANGROVE_BRANCH,
            ModBlocks.SMOLDERING_CHERRY_BRANCH
    };

    /**
     * Blazing-stage plain branches in FAMILY_INDEX order.
     */
    private static final RegistryObject<Block>[] BLAZING = new RegistryObject[]{
            ModBlocks.BLAZING_OAK_BRANCH,
            ModBlocks.BLAZING_BIRCH_BRANCH,
            ModBlocks.BLAZING_SPRUCE_BRANCH,
            ModBlocks.BLAZING_JUNGLE_BRANCH,
            ModBlocks.BLAZING_ACACIA_BRANCH,
            ModBlocks.BLAZING_DARK_OAK_BRANCH,
            ModBlocks.BLAZING_MANGROVE_BRANCH,
            ModBlocks.BLAZING_CHERRY_BRANCH
    };

    /**
     * Ember-stage plain branches in FAMILY_INDEX order.
     */
    private static final RegistryObject<Block>[] EMBER = new RegistryObject[]{
            ModBlocks.EMBER_OAK_BRANCH,
            ModBlocks.EMBER_BIRCH_BRANCH,
            ModBlocks.EMBER_SPRUCE_BRANCH,
            ModBlocks.EMBER_JUNGLE_BRANCH,
            ModBlocks.EMBER_ACACIA_BRANCH,
            ModBlocks.EMBER_DARK_OAK_BRANCH,
            ModBlocks.EMBER_MANGROVE_BRANCH,
            ModBlocks.EMBER_CHERRY_BRANCH
    };

    /**
     * Burnt-stage plain branches in FAMILY_INDEX order.
     */
    private static final RegistryObject<Block>[] BURNT = new RegistryObject[]{
            ModBlocks.BURNT_OAK_BRANCH,
            ModBlocks.BURNT_BIRCH_BRANCH,
            ModBlocks.BURNT_SPRUCE_BRANCH,
            ModBlocks.BURNT_JUNGLE_BRANCH,
            ModBlocks.BURNT_ACACIA_BRANCH,
            ModBlocks.BURNT_DARK_OAK_BRANCH,
            ModBlocks.BURNT_MANGROVE_BRANCH,
            ModBlocks.BURNT_CHERRY_BRANCH
    };

    // --- Публичные методы ---

    public static Block getSmoldering(BlockGetter level, BlockPos pos) {
        // The four getters differ only in which stage's tables they pass. Any position is
        // accepted, because resolve clamps an unknown family to slot 0 rather than failing.
        return resolve(SMOLDERING, SMOLDERING_THICK, SMOLDERING_ROOT, level, pos);
    }

    public static Block getBlazingBranch(BlockGetter level, BlockPos pos) {
        return resolve(BLAZING, BLAZING_THICK, BLAZING_ROOT, level, pos);
    }

    public static Block getEmber(BlockGetter level, BlockPos pos) {
        return resolve(EMBER, EMBER_THICK, EMBER_ROOT, level, pos);
    }

    public static Block getBurnt(BlockGetter level, BlockPos pos) {
        return resolve(BURNT, BURNT_THICK, BURNT_ROOT, level, pos);
    }

    // --- Внутренняя логика ---

    private static Block resolve(
            RegistryObject<Block>[] branchArray,
            RegistryObject<Block>[] thickArray,
            RegistryObject<Block>[] rootArray,
            BlockGetter level,
            BlockPos pos) {
        // A -1 means the family is unlisted or invalid, or the block is none of the three branch
        // types. Clamping it to 0 keeps every table lookup in range. A block that is neither root
        // nor thick branch ends at the plain table and gets the slot-0 branch variant through
        // RegistryObject.get().
        int index = getFamilyIndex(level, pos);
        if (index < 0) index = 0;

        // The state is read again to choose the table: surface roots are tested first, then thick
        // branches, and anything else takes the plain table.
        BlockState state = level.m_8055_(pos);

        // Прямой SurfaceRootBlock — возвращаем его вариант root
        if (state.m_60734_() instanceof SurfaceRootBlock && rootArray != null) {
            // Example: a jungle surface root gives index 3, which is SMOLDERING_JUNGLE_ROOT in the
            // smoldering tables. A spruce root gives index 2, an empty slot, so the code logs it
            // and keeps the current block.
            RegistryObject<Block> ro = rootArray[index];
            if (ro != null) return ro.get();
            System.out.println("NULL ROOT at index=" + index + " family=" + getFamilyName(level, pos));
            return state.m_60734_();
        }

        // Прямой ThickBranchBlock
        if (state.m_60734_() instanceof ThickBranchBlock && thickArray != null) {
            // A thick branch of a family without a thick variant, such as index 2 in a root table
            // or 0 here, keeps the block already in place rather than becoming a plain branch.
            RegistryObject<Block> th = thickArray[index];
            if (th != null) return th.get();
            return state.m_60734_(); // нет варианта thick branch — возвращаем как есть
        }

        // Обычная branch
        return branchArray[index].get();
    }

    /**
     * Used only for the missing-root log line. It gives the family registry name for surface roots
     * and the fixed text "not a root" for anything else.
     */
    private static String getFamilyName(BlockGetter level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof SurfaceRootBlock root) {
            Family f = root.getFamily();
            return f.getRegistryName().toString();
        }
        return "not a root";
    }

    /**
     * Takes the family from whichever branch type sits at the position. SurfaceRootBlock is tested
     * first, then ThickBranchBlock, then BranchBlock, so the first matching type decides.
     */
    private static int getFamilyIndex(BlockGetter level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);

        Family family = null;

        if (state.m_60734_() instanceof SurfaceRootBlock root) {
            family = root.getFamily();
        } else if (state.m_60734_() instanceof ThickBranchBlock thick) {
            family = thick.getFamily();
        } else if (state.m_60734_() instanceof BranchBlock branch) {
            family = branch.getFamily();
        }

        // An invalid family and a registry name missing from FAMILY_INDEX both yield -1, which
        // resolve turns into 0.
        if (family != null && family.isValid()) {
            Integer idx = FAMILY_INDEX.get(family.getRegistryName());
            if (idx != null) return idx;
        }
        return -1;
    }
}
