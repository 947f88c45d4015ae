/*
 * Thick Dynamic Trees branch for the charred stage of burnt wood. Its family is supplied after
 * construction through setTargetFamily and reported by getFamily; rot checks report false and grow
 * signals come back failed. Placement sets FRAGILE true. Each server tick hands the coordinates
 * and current state to BurntLogOnTickUpdateProcedure, and client display ticks emit Burnt's log
 * particles. Unlike the blazing branch, this class schedules no ticks itself.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.ThickBranchBlock;
import com.ferreusveritas.dynamictrees.init.DTConfigs;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;
import com.ferreusveritas.dynamictrees.util.LootTableSupplier;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import net.fennotra.burntxdynamict_compat.procedures.logs.BurntLogOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pixelbank.burnt.procedures.BurntLogsParticlesProcedure;

import org.jetbrains.annotations.NotNull;

/**
 * Thick charred branch: BurntBranch's FRAGILE flag, placed fragile, and regrowth tick on a thick
 * branch that never grows or rots.
 */
public class BurntThickBranch extends ThickBranchBlock {

    /**
     * Added in the state-definition override and set true on placement.
     */
    public static final BooleanProperty FRAGILE = BooleanProperty.m_61465_("fragile");
    private Family targetFamily = Family.NULL_FAMILY;

    /**
     * Holds the 'trees/branches/' prefix and the id burntxdynamict_compat:burnt; only
     * getLootTableName reads it.
     */
    private final LootTableSupplier lootTableSupplier = new LootTableSupplier(
            "trees/branches/",
            new ResourceLocation("burntxdynamict_compat", "burnt")
    );

    public BurntThickBranch(ResourceLocation name, BlockBehaviour.Properties properties) {
        super(name, properties);
    }

    /**
     * Each call prints the name to standard output before returning it.
     */
    public ResourceLocation getLootTableName() {
        System.out.println("Loot table name is " + lootTableSupplier.getName());
        return lootTableSupplier.getName();
    }

    // Loot table hook
    public LootTable getLootTable(LootDataManager lootTables, Species species) {
        // Ignores the species and builds the lookup from the same id and prefix the supplier
        // holds, so every species shares one table.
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
     * Marks the given signal as failed and hands back the same object.
     */
    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        signal.success = false; // Dead wood cannot grow
        return signal;
    }

    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        final int radius = getRadius(level.m_8055_(pos));
        // The formula 0.1 × multiplier × r² / 64 × 8 equals 0.0125 × multiplier × r². With a
        // multiplier of 1, radius 4 gives 0.2 and radius 12 gives 1.8, and MAX_TREE_HARDNESS then
        // caps the result. The radius is read from the level's state at pos, not from the state
        // argument.
        float baseHardness = 0.1f * DTConfigs.TREE_HARDNESS_MULTIPLIER.get().floatValue() * (radius * radius) / 64.0f * 8.0f;
        return (float)Math.min(baseHardness, DTConfigs.MAX_TREE_HARDNESS.get());
    }

    @Override
    public void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FRAGILE);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        BlockState defaultState = super.m_5573_(context);
        // Keeps the parent's placement state and only turns FRAGILE on.
        return defaultState.m_61124_(FRAGILE, true);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        // The parent tick runs before the procedure, and nothing here schedules a follow-up tick.
        super.m_213897_(blockstate, world, pos, random);

        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();

        // The state is passed so the procedure can read FRAGILE.
        BurntLogOnTickUpdateProcedure.execute(world, x, y, z, blockstate);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
        super.m_214162_(blockstate, world, pos, random);
        int i = pos.m_123341_();
        int j = pos.m_123342_();
        int k = pos.m_123343_();

        // Runs only on the client, after the parent's display tick. Unlike the blazing branch, the
        // particle procedure gets coordinates only.
        BurntLogsParticlesProcedure.execute(world, i, j, k);
    }


}
