package net.fennotra.burntxdynamict_compat.mixins;

import com.ferreusveritas.dynamictrees.block.entity.SpeciesBlockEntity;
import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.fennotra.burntxdynamict_compat.block.ModSoils;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.pixelbank.burnt.procedures.GrassCatchProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin that intercepts block placement in {@link GrassCatchProcedure}: when
 * it replaces a rooty soil, the new soil is swapped for its rooty equivalent
 * while preserving the species and fertility.
 */
@Mixin(value = GrassCatchProcedure.class)
public class GrassCatchProcedureMixin {

    /**
     * Redirect the setBlock call inside the procedure.
     * Preserves oldState's species and fertility to write a new rooty block.
     *
     * @return true if we placed the rooty replacement, otherwise the result of the plain setBlock
     */
    @Redirect(
            method = "execute",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/LevelAccessor;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z"
            )
    )
    private static boolean onSetBlock(LevelAccessor world, BlockPos pos, BlockState newState, int flags) {
        // Reads the block before it is replaced; species and fertility have to be taken from it
        // before the write overwrites them.
        BlockState oldState = world.m_8055_(pos);

        // The block-entity lookup needs a full Level, so other accessors fall back to the plain
        // write.
        if (!(oldState.m_60734_() instanceof RootyBlock oldRooty) || !(world instanceof Level lvl)) {
            // Not a rooty block or not a full level — plain placement
            return world.m_7731_(pos, newState, flags);
        }

        // Map the new primitive soil to its rooty equivalent
        RootyBlock rootyReplacement = ModSoils.PRIMITIVE_TO_ROOTY.get(newState.m_60734_());
        // New soils with no rooty equivalent are placed unchanged, even when this replaces rooty
        // soil.
        if (rootyReplacement == null) {
            return world.m_7731_(pos, newState, flags);
        }

        Species species = oldRooty.getSpecies(oldState, world, pos);
        // Fertility is read from the old state and written onto the default state of the
        // replacement.
        int fertility = oldState.m_61143_(RootyBlock.FERTILITY);

        world.m_7731_(pos, rootyReplacement.m_49966_()
                .m_61124_(RootyBlock.FERTILITY, fertility), flags);

        // The species is set only after the write, because the block entity at pos exists only
        // once the new block is placed. Invalid species leave the entity as it is.
        if (species.isValid()) {
            BlockEntity be = lvl.m_7702_(pos);
            if (be instanceof SpeciesBlockEntity sbe) {
                sbe.setSpecies(species);
                // Marks the block entity changed so the new species is saved.
                be.m_6596_();
            }
        }
        // Reports success no matter what the write itself returned.
        return true;
    }
}
