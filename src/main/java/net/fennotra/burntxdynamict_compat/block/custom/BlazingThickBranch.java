/*
 * Thick Dynamic Trees branch for the blazing stage of burnt wood. Its family is supplied after
 * construction through setTargetFamily and reported by getFamily. Rot checks report false and grow
 * signals come back failed, so the branch stays as placed. Placement sets HOT true and schedules
 * the first server tick; each tick runs BlazingLogTickProcedure and schedules the next 24 ticks
 * later. Client display ticks emit smolder particles, stepping on the block applies fire damage,
 * and a projectile hit goes to the snowball procedure.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.ThickBranchBlock;
import com.ferreusveritas.dynamictrees.init.DTConfigs;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;
import com.ferreusveritas.dynamictrees.util.LootTableSupplier;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import net.fennotra.burntxdynamict_compat.procedures.logs.BlazingLogTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pixelbank.burnt.procedures.BurntLogsFireDamageProcedure;
import net.pixelbank.burnt.procedures.BurntLogsSnowballProcedure;
import net.pixelbank.burnt.procedures.SmolderLogsParticlesProcedure;

import org.jetbrains.annotations.NotNull;

/**
 * Thick blazing branch: BlazingBranch's HOT flag, placed hot, and 24-tick loop on a thick branch
 * that never grows or rots.
 */
public class BlazingThickBranch extends ThickBranchBlock {

    /**
     * Added to the branch's states in the state-definition override; placement sets it true.
     */
    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");
    private Family targetFamily = Family.NULL_FAMILY;

    /**
     * Holds the 'trees/branches/' prefix and the id burntxdynamict_compat:burnt; only
     * getLootTableName reads it.
     */
    private final LootTableSupplier lootTableSupplier = new LootTableSupplier(
            "trees/branches/",
            new ResourceLocation("burntxdynamict_compat", "burnt")
    );

    public BlazingThickBranch(ResourceLocation name, BlockBehaviour.Properties properties) {
        super(name, properties);
    }

    /**
     * Prints the supplier's name to standard output on every call, then returns that same name.
     */
    public ResourceLocation getLootTableName() {
        System.out.println("Loot table name is " + lootTableSupplier.getName());
        return lootTableSupplier.getName();
    }

    // Loot table hook
    public LootTable getLootTable(LootDataManager lootTables, Species species) {
        // The species argument is not used, so every species resolves to the same table. That
        // table comes from the same id and prefix the supplier holds.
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
     * Marks the given signal as failed and hands back the same object rather than a new one.
     */
    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        signal.success = false; // Dead wood cannot grow
        return signal;
    }

    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        final int radius = getRadius(level.m_8055_(pos));
        // The radius comes from the state read back from the level at pos, not from the state
        // argument. The formula 0.1 × multiplier × r² / 64 × 8 reduces to 0.0125 × multiplier ×
        // r². With a multiplier of 1, radius 8 gives 0.8 and radius 16 gives 3.2, and
        // MAX_TREE_HARDNESS then caps the result.
        float baseHardness = 0.1f * DTConfigs.TREE_HARDNESS_MULTIPLIER.get().floatValue() * (radius * radius) / 64.0f * 8.0f;
        return (float)Math.min(baseHardness, DTConfigs.MAX_TREE_HARDNESS.get());
    }

    @Override
    public void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(HOT);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        BlockState defaultState = super.m_5573_(context);
        // Keeps whatever state the parent chose for the placement and only switches HOT on.
        return defaultState.m_61124_(HOT, true);
    }

    //TICK

    @Override
    public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(blockstate, world, pos, oldState, moving);
        // Arms the first tick; m_213897_ re-arms it from then on.
        world.m_186460_(pos, this, 24);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(blockstate, world, pos, random);

        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();

        // The procedure reads the block state itself.
        BlazingLogTickProcedure.execute(world, x, y, z);
        // Scheduling after the procedure keeps the loop at 24-tick spacing for as long as the
        // block remains.
        world.m_186460_(pos, this, 24);
    }

    //PARTICLES

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
        super.m_214162_(blockstate, world, pos, random);
        int i = pos.m_123341_();
        int j = pos.m_123342_();
        int k = pos.m_123343_();

        // Runs only on the client, after the parent's display tick. The state is passed so the
        // particle procedure can read it.
        SmolderLogsParticlesProcedure.execute(world, i, j, k, blockstate);
    }


    //DAMAGE
    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
        super.m_141947_(world, pos, blockstate, entity);
        // The parent's step behaviour runs first. Burnt's fire-damage procedure then gets the
        // level, this state and the entity.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    //SNOWBALL
    public void m_5581_(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
        // Coordinates come from the hit result's block position. The parent's projectile handling
        // is not called, and the block state is not passed on.
        BurntLogsSnowballProcedure.execute(world, hit.m_82425_().m_123341_(), hit.m_82425_().m_123342_(), hit.m_82425_().m_123343_(), entity);
    }

}
