/*
 * Branch block for a burnt tree that refuses growth and rot, takes its hardness from its radius,
 * and keeps itself burning. When placed it schedules a tick five game ticks ahead and runs
 * FlamesPlacementProcedure at its position. Each tick then runs LogStarterTickProcedure and
 * schedules the next, so burning repeats every five ticks. Loot comes from one fixed burnt table,
 * whatever the species.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.BasicBranchBlock;
import com.ferreusveritas.dynamictrees.init.DTConfigs;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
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
 * Burnt branch block: never grows or rots, uses the "burnt" branch loot table
 * and keeps scheduling its burning tick.
 */
public class SootyBranch extends BasicBranchBlock {
    /**
     * Boolean state property added in the state definition below; the other sooty blocks each
     * create their own property under the same name.
     */
    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");

    /**
     * Holds the burnt loot table id with its branch prefix; only getLootTableName reads it, while
     * getLootTable builds the same location directly.
     */
    private final LootTableSupplier lootTableSupplier = new LootTableSupplier(
            "trees/branches/",
            new ResourceLocation("burntxdynamict_compat", "burnt")
    );

    public SootyBranch(ResourceLocation name, BlockBehaviour.Properties properties) {
        super(name, properties);
    }

    public ResourceLocation getLootTableName() {
        System.out.println("Loot table name is " + lootTableSupplier.getName());
        return lootTableSupplier.getName();
    }

    // Loot table hook
    public LootTable getLootTable(LootDataManager lootTables, Species species) {
        System.out.println("Species are " + species);
        System.out.println("Prefix gives " +ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
        System.out.println("Loot table gives " + lootTables.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/")));
        // The species is ignored: every species gets the one burnt branch table, looked up again
        // on each call.
        return lootTables.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // The parent's properties must be added first so this state keeps every inherited property
        // plus HOT.
        super.m_7926_(builder);
        builder.m_61104_(HOT);
    }

    /**
     * Returns the same signal object with success cleared, so the caller sees the growth attempt
     * fail.
     */
    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        signal.success = false; // Dead wood cannot grow
        return signal;
    }

    public boolean checkForRot(LevelAccessor level, BlockPos pos, Species species, int fertility, int radius, RandomSource rand, float chance, boolean rapid) {
        return false; //never rots
    }

    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        // The radius is read from the block state now stored in the level at pos, not from the
        // state argument.
        final int radius = getRadius(level.m_8055_(pos));
        // Reduces to 0.0125 times the multiplier times radius squared; radius 8 with multiplier 1
        // gives 0.1 * 64 / 64 * 8 = 0.8, before the cap to the configured maximum.
        float baseHardness = 0.1f * DTConfigs.TREE_HARDNESS_MULTIPLIER.get().floatValue() * (radius * radius) / 64.0f * 8.0f;
        return (float)Math.min(baseHardness, DTConfigs.MAX_TREE_HARDNESS.get());
    }

    // --- Soot lifecycle: place flames and re-schedule the burning tick ---
    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        // This first schedule starts the loop; without it the self-rescheduling tick below would
        // never run.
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
        // Rescheduling after the procedure keeps the burn tick repeating every five game ticks.
        level.m_186460_(pos, this, 5);
    }
}
