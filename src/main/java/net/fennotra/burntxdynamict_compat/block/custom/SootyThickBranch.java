/*
 * Burnt counterpart of a thick branch that reports a family set after construction, refuses growth
 * and rot, and keeps itself burning. Its family comes only from setTargetFamily, so callers must
 * assign it before anything asks this block for its family. When placed it schedules a tick five
 * game ticks ahead and runs FlamesPlacementProcedure. Each tick runs LogStarterTickProcedure and
 * schedules the next, so burning repeats every five ticks. Loot comes from the fixed burnt branch
 * table for every species.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.ThickBranchBlock;
import com.ferreusveritas.dynamictrees.init.DTConfigs;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;
import com.ferreusveritas.dynamictrees.util.LootTableSupplier;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import net.fennotra.burntxdynamict_compat.procedures.FlamesPlacementProcedure;
import net.fennotra.burntxdynamict_compat.procedures.logs.LogStarterTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.NotNull;

/**
 * Burnt thick branch block: never grows or rots, reports a settable family
 * and keeps scheduling its burning tick.
 */
public class SootyThickBranch extends ThickBranchBlock {
    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");
    /**
     * Returned by getFamily in place of any family the parent tracks; a later call to
     * setTargetFamily simply overwrites it.
     */
    private Family targetFamily = Family.NULL_FAMILY;

    /**
     * Only getLootTableName reads this supplier; getLootTable builds its location separately.
     */
    private final LootTableSupplier lootTableSupplier = new LootTableSupplier(
            "trees/branches/",
            new ResourceLocation("burntxdynamict_compat", "burnt")
    );

    public SootyThickBranch(ResourceLocation name, BlockBehaviour.Properties properties) {
        super(name, properties);
    }

    public ResourceLocation getLootTableName() {
        System.out.println("Loot table name is " + lootTableSupplier.getName());
        return lootTableSupplier.getName();
    }

    // Loot table hook
    public LootTable getLootTable(LootDataManager lootTables, Species species) {
        // The species is ignored, and the table is looked up afresh on each call.
        return lootTables.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
    }

    // The family is assigned after construction; NULL_FAMILY until then
    public void setTargetFamily(Family f) {
        this.targetFamily = f;
    }

    @Override
    public Family getFamily() {
        return this.targetFamily;
    }

    public boolean checkForRot(LevelAccessor level, BlockPos pos, Species species, int fertility, int radius, RandomSource rand, float chance, boolean rapid) {
        return false; // never rots
    }

    /**
     * Clears success on the caller's signal and returns that same signal, so growth through this
     * branch fails.
     */
    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        signal.success = false; // Dead wood cannot grow
        return signal;
    }

    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        // The radius comes from the state now stored at pos in the level, not from the state
        // argument.
        final int radius = getRadius(level.m_8055_(pos));
        // Equals 0.0125 times the multiplier times radius squared: radius 16 with multiplier 1
        // gives 0.1 * 256 / 64 * 8 = 3.2, before the cap to the configured maximum.
        float baseHardness = 0.1f * DTConfigs.TREE_HARDNESS_MULTIPLIER.get().floatValue() * (radius * radius) / 64.0f * 8.0f;
        return (float)Math.min(baseHardness, DTConfigs.MAX_TREE_HARDNESS.get());
    }

    @Override
    public void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Parent properties go first, then HOT, so no inherited property is lost.
        super.m_7926_(builder);
        builder.m_61104_(HOT);
    }

    // --- Soot lifecycle: place flames and re-schedule the burning tick ---
    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        // Starts the five-tick loop that the tick override continues.
        level.m_186460_(pos, this, 5);
        FlamesPlacementProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        super.m_213897_(state, level, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        LogStarterTickProcedure.execute(level, x, y, z, state);
        // Rescheduled after the procedure so burning keeps repeating.
        level.m_186460_(pos, this, 5);
    }
}
