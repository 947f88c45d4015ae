/*
 * Defines a Dynamic Trees branch block that never grows or rots and tracks an integer STAGE from 1
 * to 3. m_6807_ runs SmolderingBlockAddedProcedure and then issues m_186460_(pos, this, 20). Each
 * m_213897_ pass runs BurntLogsTickProcedure and issues the same call, which keeps a repeating
 * cycle with a value of 20. Both entity hooks, m_7892_ and m_141947_, apply the shared fire-damage
 * procedure; projectile hits go to the snowball procedure, and loot resolves to a fixed burnt
 * table regardless of species.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.BasicBranchBlock;
import com.ferreusveritas.dynamictrees.init.DTConfigs;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;
import com.ferreusveritas.dynamictrees.util.LootTableSupplier;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import net.fennotra.burntxdynamict_compat.procedures.SmolderingBlockAddedProcedure;
import net.fennotra.burntxdynamict_compat.procedures.logs.BurntLogsTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pixelbank.burnt.procedures.BurntLogsFireDamageProcedure;
import net.pixelbank.burnt.procedures.BurntLogsSnowballProcedure;
import net.pixelbank.burnt.procedures.SmolderLogsParticlesProcedure;

import org.jetbrains.annotations.NotNull;

public class SmolderingBranch extends BasicBranchBlock {

    /**
     * Holds only values 1 to 3 and is added to the states in m_7926_. No placement override sets
     * it, so placed branches take whatever default the state definition gives.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 1, 3);
    /**
     * NULL_FAMILY until setTargetFamily supplies one.
     */
    private Family family = Family.NULL_FAMILY;

    /**
     * Read only by getLootTableName; getLootTable builds its location directly.
     */
    private final LootTableSupplier lootTableSupplier = new LootTableSupplier("trees/branches/", new ResourceLocation("burntxdynamict_compat", "burnt"));

    public SmolderingBranch(ResourceLocation name, BlockBehaviour.Properties properties) {
        super(name, properties);

    }


    /**
     * Logs the name to standard output on every call before returning it.
     */
    public ResourceLocation getLootTableName() {
        System.out.println("Loot table name is " + lootTableSupplier.getName());
        return lootTableSupplier.getName();
    }


    /**
     * After three diagnostic prints, resolves burnt under trees/branches/ through m_278676_,
     * performing the lookup twice. Species is only printed, so all species share one table.
     */
    public LootTable getLootTable(final LootDataManager lootDataManager, final Species species)
    {
        System.out.println("Species are " + species);
        System.out.println("Prefix gives " + ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
        System.out.println("Loot table gives " + lootDataManager.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/")));
        return lootDataManager.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
    }


    /**
     * Sets success to false and returns the signal it was given.
     */
    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        signal.success = false;
        return signal;
    }

    /**
     * Always false, independent of every argument.
     */
    public boolean checkForRot(LevelAccessor level, BlockPos pos, Species species, int fertility, int radius, RandomSource rand, float chance, boolean rapid) {
        return false;
    }

    public void setTargetFamily(Family family) {
        this.family = family;
    }

    @NotNull
    public Family getFamily() {
        return family;
    }

    /**
     * The radius comes from the state at pos, and hardness is multiplier × radius² / 80. For
     * example, radius 5 with multiplier 2 gives 0.1 × 2 × 25 / 64 × 8 = 0.625, before the
     * MAX_TREE_HARDNESS cap applies.
     */
    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        int radius = this.getRadius(level.m_8055_(pos));
        float hardness = 0.1f * DTConfigs.TREE_HARDNESS_MULTIPLIER.get().floatValue() * (float) (radius * radius) / 64.0f * 8;
        return (float) Math.min(hardness, DTConfigs.MAX_TREE_HARDNESS.get());
    }
    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Adds STAGE alongside the parent's properties.
        builder.m_61104_(STAGE);
    }

    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        // The added procedure runs first with the received state and coordinates; the m_186460_
        // call after it starts the 20 cycle that m_213897_ keeps renewing.
        SmolderingBlockAddedProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state);
        level.m_186460_(pos, this, 20);
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        super.m_213897_(state, level, pos, random);

        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        // Runs the tick procedure with the current state and then renews the 20 cycle; without the
        // renewal, this class would trigger no further passes.
        BurntLogsTickProcedure.execute(level, x, y, z, state);
        level.m_186460_(pos, this, 20);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
        super.m_214162_(blockstate, world, pos, random);
        int i = pos.m_123341_();
        int j = pos.m_123342_();
        int k = pos.m_123343_();

        // Client-only; forwards the state and coordinates to the same particle procedure that
        // BlazingBranch uses.
        SmolderLogsParticlesProcedure.execute(world, i, j, k, blockstate);
    }


    //DAMAGE
    @Override
    public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
        super.m_7892_(blockstate, world, pos, entity);
        // Applies the same fire-damage procedure as m_141947_, so both entity hooks behave alike.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);

    }

    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
        super.m_141947_(world, pos, blockstate, entity);
        // Second path into the fire-damage procedure, run after the parent behaviour.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    //SNOWBALL
    public void m_5581_(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
        // Reads the position from hit.m_82425_() once per axis and hands it, together with the
        // projectile, to the snowball procedure; the state is not passed.
        BurntLogsSnowballProcedure.execute(world, hit.m_82425_().m_123341_(), hit.m_82425_().m_123342_(), hit.m_82425_().m_123343_(), entity);
    }

}
