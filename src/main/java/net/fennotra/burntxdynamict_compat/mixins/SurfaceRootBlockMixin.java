/*
 * Stops a Dynamic Trees surface root from reacting to a neighbor change when the neighboring block
 * is one of the addon's burning-stage roots or one of the burnt mod's grass and dirt blocks. For
 * any other neighbor, the root's own neighborChanged runs unchanged.
 */
package net.fennotra.burntxdynamict_compat.mixins;

import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;

import net.fennotra.burntxdynamict_compat.block.custom.BlazingSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.BurntSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.EmberSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.SmolderingSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.SootySurfaceRoot;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.pixelbank.burnt.block.BurntDirtBlock;
import net.pixelbank.burnt.block.BurntGrassBlock;
import net.pixelbank.burnt.block.RecoveringGrassBlock;
import net.pixelbank.burnt.block.SmolderingGrassBlock;
import net.pixelbank.burnt.block.SmolderingGrassStartBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SurfaceRootBlock.class)
public class SurfaceRootBlockMixin {

    /**
     * The full descriptor targets this exact neighborChanged overload. Injecting at the head and
     * cancelling skips the whole original method.
     */
    @Inject(method = "neighborChanged(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/Block;Lnet/minecraft/core/BlockPos;Z)V", at = @At("HEAD"), cancellable = true)
    private void onNeighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean moved, CallbackInfo ci) {
        // The test reads the block currently at neighborPos rather than the neighborBlock
        // argument. Because it uses instanceof, subclasses of the ten listed types also cancel.
        // The state is fetched anew for each comparison, and evaluation stops at the first match.
        if (world.m_8055_(neighborPos).m_60734_() instanceof SootySurfaceRoot
                || world.m_8055_(neighborPos).m_60734_() instanceof SmolderingSurfaceRoot
                || world.m_8055_(neighborPos).m_60734_() instanceof BlazingSurfaceRoot
                || world.m_8055_(neighborPos).m_60734_() instanceof EmberSurfaceRoot
                || world.m_8055_(neighborPos).m_60734_() instanceof BurntSurfaceRoot
                || world.m_8055_(neighborPos).m_60734_() instanceof SmolderingGrassStartBlock
                || world.m_8055_(neighborPos).m_60734_() instanceof SmolderingGrassBlock
                || world.m_8055_(neighborPos).m_60734_() instanceof BurntGrassBlock
                || world.m_8055_(neighborPos).m_60734_() instanceof RecoveringGrassBlock
                || world.m_8055_(neighborPos).m_60734_() instanceof BurntDirtBlock) {
            ci.cancel();
        }
    }

}
