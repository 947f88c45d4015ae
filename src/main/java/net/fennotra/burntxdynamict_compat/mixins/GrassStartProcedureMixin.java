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
import net.pixelbank.burnt.procedures.GrassStartProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin that intercepts block placement in {@link GrassStartProcedure}: when
 * it replaces a rooty soil, the new soil is swapped for its rooty equivalent
 * while preserving the species and fertility.
 */
@Mixin(value = GrassStartProcedure.class)
public class GrassStartProcedureMixin {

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
        // Species and fertility must be read from this old state before the write replaces it.
        BlockState oldState = world.m_8055_(pos);

        // A full Level is needed for the later block-entity lookup; anything else gets the plain
        // write.
        if (!(oldState.m_60734_() instanceof RootyBlock oldRooty) || !(world instanceof Level lvl)) {
            // Not a rooty block or not a full level — plain placement
            return world.m_7731_(pos, newState, flags);
        }

        RootyBlock rootyReplacement = ModSoils.PRIMITIVE_TO_ROOTY.get(newState.m_60734_());
        // Soils not in the map are placed as given, and the rooty block is lost.
        if (rootyReplacement == null) {
            return world.m_7731_(pos, newState, flags);
        }

        Species species = oldRooty.getSpecies(oldState, world, pos);
        // Fertility moves to the default state of the replacement; all other old properties are
        // dropped.
        int fertility = oldState.m_61143_(RootyBlock.FERTILITY);

        world.m_7731_(pos, rootyReplacement.m_49966_()
                .m_61124_(RootyBlock.FERTILITY, fertility), flags);

        // The block entity is looked up after placement so it belongs to the new block. An invalid
        // species is not written.
        if (species.isValid()) {
            BlockEntity be = lvl.m_7702_(pos);
            if (be instanceof SpeciesBlockEntity sbe) {
                sbe.setSpecies(species);
                // Marks the entity changed so the species is saved.
                be.m_6596_();
            }
        }
        // Always true here, ignoring the result of the write.
        return true;
    }
}
