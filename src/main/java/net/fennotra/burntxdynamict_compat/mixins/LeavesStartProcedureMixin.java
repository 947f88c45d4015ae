package net.fennotra.burntxdynamict_compat.mixins;

import com.ferreusveritas.dynamictrees.block.leaves.DynamicLeavesBlock;
import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;

import java.util.Map;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.procedures.LeavesStartProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin that makes {@link LeavesStartProcedure} handle Dynamic leaves.
 *
 * <p>Non-waterlogged Dynamic leaves are converted to the matching
 * {@code smouldering} Dynamic leaves block, copying every property both
 * blocks share; the original procedure is then skipped.</p>
 *
 * <p>For waterlogged Dynamic leaves, the procedure cancels (no-op).</p>
 *
 * <p>For leaf type mapping a per-species resolution is used: each vanilla
 * primitive leaf type is mapped to the corresponding {@code smouldering}
 * block.</p>
 *
 * <p>Any other block is left to the original procedure.</p>
 */
@Mixin(value = LeavesStartProcedure.class, remap = false)
public class LeavesStartProcedureMixin {

    /**
     * Runs at the start of the procedure; returning without cancelling leaves non-Dynamic blocks
     * to the original procedure.
     */
    @Inject(
            method = "execute",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void onExecute(LevelAccessor world, double x, double y, double z,
                                  CallbackInfo ci) {
        // Block coordinates are rounded down from the double values.
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockState currentState = world.m_8055_(pos);

        Block block = currentState.m_60734_();
        if (!(block instanceof DynamicLeavesBlock dtLeaves)) return;

        // ── Waterlogged: cancel ──────
        Property<?> wlProp = block.m_49965_().m_61081_("waterlogged");
        // A waterlogged Dynamic leaves block is skipped entirely: the procedure is cancelled and
        // nothing changes.
        if (wlProp instanceof BooleanProperty wlBp
                && currentState.m_61143_(wlBp)) {
            ci.cancel();
            return;
        }

        // ── Non-waterlogged: convert to the smouldering leaves ──────────

        LeavesProperties leavesProps = dtLeaves.getProperties();
        // Uses the primitive leaf type to pick the target block, with oak as the fallback.
        Block targetBlock = resolveSmolderingBlock(leavesProps);

        // Copy all mutual properties
        BlockState newState = targetBlock.m_49966_();
        // Properties are matched by name; any the target lacks are dropped, and the rest start
        // from the target's default state.
        for (Map.Entry<Property<?>, Comparable<?>> entry :
                currentState.m_61148_().entrySet()) {
            Property<?> targetProp =
                    targetBlock.m_49965_().m_61081_(entry.getKey().m_61708_());
            if (targetProp != null) {
                // Assumes a property with the same name accepts the same value type; a mismatched
                // value would fail when it is set.
                newState = setValueUnchecked(newState, targetProp, entry.getValue());
            }
        }

        // Flag 3 sends block updates to neighbours and clients. Cancelling afterwards keeps the
        // original procedure from also running.
        world.m_7731_(pos, newState, 3);
        ci.cancel();
    }

    /**
     * Resolves the smouldering Dynamic leaves block for a given
     * {@link LeavesProperties}, using the primitive leaf type as an indicator.
     */
    @Unique
    private static Block resolveSmolderingBlock(LeavesProperties props) {
        BlockState primitive = props.getPrimitiveLeaves();
        Block primitiveBlock = primitive.m_60734_();

        // Checks for exact block identity, so leaf blocks not listed here map to the oak fallback.
        if (primitiveBlock == Blocks.f_50050_) return ModBlocks.DYNAMIC_SMOLDERING_OAK_LEAVES.get();
        if (primitiveBlock == Blocks.f_50051_) return ModBlocks.DYNAMIC_SMOLDERING_SPRUCE_LEAVES.get();
        if (primitiveBlock == Blocks.f_50052_) return ModBlocks.DYNAMIC_SMOLDERING_BIRCH_LEAVES.get();
        if (primitiveBlock == Blocks.f_50053_) return ModBlocks.DYNAMIC_SMOLDERING_JUNGLE_LEAVES.get();
        if (primitiveBlock == Blocks.f_50054_) return ModBlocks.DYNAMIC_SMOLDERING_ACACIA_LEAVES.get();
        if (primitiveBlock == Blocks.f_50055_) return ModBlocks.DYNAMIC_SMOLDERING_DARK_OAK_LEAVES.get();
        if (primitiveBlock == Blocks.f_220838_) return ModBlocks.DYNAMIC_SMOLDERING_MANGROVE_LEAVES.get();
        if (primitiveBlock == Blocks.f_271115_) return ModBlocks.DYNAMIC_SMOLDERING_CHERRY_LEAVES.get();

        // Any other leaf type falls back to oak smouldering
        return ModBlocks.DYNAMIC_SMOLDERING_OAK_LEAVES.get();
    }

    /**
     * Needed because the property and value arrive with wildcard types; the casts hold only if the
     * value matches the property's type.
     */
    @Unique
    private static <T extends Comparable<T>> BlockState setValueUnchecked(
            BlockState state, Property<?> prop, Comparable<?> value) {
        @SuppressWarnings("unchecked")
        Property<T> p = (Property<T>) prop;
        @SuppressWarnings("unchecked")
        T v = (T) value;
        return state.m_61124_(p, v);
    }
}
