/*
 * Intercepts the start of the burnt log procedure so that Dynamic Trees wood blocks turn into this
 * addon's sooty blocks instead of being handled by the original code. The block at the given
 * coordinates is classified as a trunk shell, a branch or a surface root. A trunk shell is first
 * redirected to the block its getMuse result points at. The family's primitive log then picks a
 * sooty block through one of three lookup helpers. The radius is carried over, the hot flag is set
 * when the sooty block has one, and the original is cancelled. Any case the helpers don't cover
 * returns without cancelling, so the original procedure runs unchanged.
 */
package net.fennotra.burntxdynamict_compat.mixins;

import com.ferreusveritas.dynamictrees.block.branch.BasicBranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.block.branch.ThickBranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.TrunkShellBlock;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.procedures.LogStartProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LogStartProcedure.class, remap = false)
public class LogStartProcedureMixin {

    /**
     * Runs before the original execute with the same coordinates. Calling ci.cancel() suppresses
     * the original body, while a plain return lets it run afterwards.
     */
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void dtAddon_onExecute(LevelAccessor world, double x, double y, double z, CallbackInfo ci) {
        // For trunk shells pos is reassigned below, so every write in this method targets the
        // resolved block rather than the shell.
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockState inputState = world.m_8055_(pos);
        Block block = inputState.m_60734_();

        Block sooty = null;

        // Handle TrunkShellBlock
        if (block instanceof TrunkShellBlock trunkShell) {
            // The radius and family are read from the block the muse points at, not from the shell
            // itself.
            pos = trunkShell.getMuse(world, pos).pos;
            inputState = world.m_8055_(pos);
            block = inputState.m_60734_();

            // A redirected block outside the minecraft:logs_that_burn tag is cancelled outright,
            // so neither this code nor the original procedure acts on it. A tagged block falls
            // through to the branch and root checks below.
            if (!inputState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs_that_burn")))) {
                ci.cancel(); // Skip original method for invalid logs
                return;
            }
        }

        // Handle BranchBlock
        if (block instanceof BranchBlock branch) {
            // Without a primitive log there is nothing to map from, so the method returns without
            // cancelling.
            Block primitiveLogBlock = branch.getFamily().getPrimitiveLog().orElse(null);
            if (primitiveLogBlock == null) {
                return; // Let original method handle it
            }

            // Thick branch case
            if (branch instanceof ThickBranchBlock thickBranch && thickBranch.getRadius(inputState) > 8) {
                sooty = getProperSootyThick(primitiveLogBlock);
                if (sooty == null) {
                    return;
                }

                // When world is not a Level no block is written, yet ci.cancel() below still runs,
                // so the original is skipped for that call.
                if (world instanceof Level level) {
                    // The cast requires the block returned by getProperSootyThick to be a
                    // ThickBranchBlock. The radius is copied so the sooty branch keeps the
                    // original thickness.
                    BlockState newState = ((ThickBranchBlock) sooty).getStateForRadius(thickBranch.getRadius(inputState));
                    // The hot flag is set only when the sooty block declares a boolean property
                    // named hot. Otherwise the state from getStateForRadius is placed as is.
                    Property<?> hotProp = sooty.m_49965_().m_61081_("hot");

                    if (hotProp instanceof BooleanProperty booleanProp) {
                        newState = newState.m_61124_(booleanProp, true);
                    }
                    level.m_7731_(pos, newState, 3);
                }

                ci.cancel();
                return;
            }

            // Basic branch
            if (branch.getRadius(inputState) <= 8) {
                sooty = getProperSooty(primitiveLogBlock);
                if (sooty == null) {
                    return;
                }

                if (world instanceof Level level) {
                    // The cast requires getProperSooty to yield a BasicBranchBlock.
                    BlockState newState = ((BasicBranchBlock) sooty).getStateForRadius(branch.getRadius(inputState));
                    Property<?> hotProp = sooty.m_49965_().m_61081_("hot");

                    if (hotProp instanceof BooleanProperty booleanProp) {
                        newState = newState.m_61124_(booleanProp, true);
                    }
                    level.m_7731_(pos, newState, 3);
                }

                ci.cancel();
                return;
            }
        }

        // Handle SurfaceRootBlock
        else if (block instanceof SurfaceRootBlock rootBlock) {
            // Roots follow the same steps as branches but with no radius split: the root table is
            // consulted for every radius.
            Block primitiveLogBlock = rootBlock.getFamily().getPrimitiveLog().orElse(null);
            if (primitiveLogBlock == null) {
                return; // Let original method handle it
            }

            sooty = getProperSootyRoot(primitiveLogBlock);
            if (sooty == null) {
                return;
            }

            if (world instanceof Level level) {
                BlockState newState = ((SurfaceRootBlock) sooty).getStateForRadius(rootBlock.getRadius(inputState));
                Property<?> hotProp = sooty.m_49965_().m_61081_("hot");

                if (hotProp instanceof BooleanProperty booleanProp) {
                    newState = newState.m_61124_(booleanProp, true);
                }
                level.m_7731_(pos, newState, 3);
            }

            ci.cancel();
            return;
        }

        // If nothing matched → let original method run
    }

    /**
     * Maps a primitive log to a sooty branch by reference equality against eight Blocks constants,
     * so only those exact block instances match.
     */
    @Unique
    private static Block getProperSooty(Block primitiveLogBlock) {
        if (primitiveLogBlock == Blocks.f_49999_) {
            return ModBlocks.SOOTY_OAK_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_50003_) {
            return ModBlocks.SOOTY_ACACIA_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_50001_) {
            return ModBlocks.SOOTY_BIRCH_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_271170_) {
            return ModBlocks.SOOTY_CHERRY_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_50004_) {
            return ModBlocks.SOOTY_DARK_OAK_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_50002_) {
            return ModBlocks.SOOTY_JUNGLE_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_220832_) {
            return ModBlocks.SOOTY_MANGROVE_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_50000_) {
            return ModBlocks.SOOTY_SPRUCE_BRANCH.get();
        }

        return null; // Return null to let original LogStartProcedure handle it
    }

    /**
     * Only three logs have a thick sooty branch. A thick branch of any other family gets null
     * here, and because the basic path is not tried above radius 8, the original procedure handles
     * it.
     */
    @Unique
    private static Block getProperSootyThick(Block primitiveLogBlock) {
        if (primitiveLogBlock == Blocks.f_50004_) {
            return ModBlocks.SOOTY_DARK_OAK_THICK_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_50002_) {
            return ModBlocks.SOOTY_JUNGLE_THICK_BRANCH.get();
        }
        if (primitiveLogBlock == Blocks.f_50000_) {
            return ModBlocks.SOOTY_SPRUCE_THICK_BRANCH.get();
        }

        return null; // Return null to let original LogStartProcedure handle it
    }

    /**
     * Only two log families have sooty roots, so other surface roots keep their original handling.
     */
    @Unique
    private static Block getProperSootyRoot(Block primitiveLogBlock) {
        if (primitiveLogBlock == Blocks.f_50004_) {
            return ModBlocks.SOOTY_DARK_OAK_ROOT.get();
        }
        if (primitiveLogBlock == Blocks.f_50002_) {
            return ModBlocks.SOOTY_JUNGLE_ROOT.get();
        }

        return null; // Return null to let original LogStartProcedure handle it
    }
}
