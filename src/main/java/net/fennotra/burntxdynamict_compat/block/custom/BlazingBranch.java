/*
 * Defines a Dynamic Trees branch block that never grows or rots and carries a boolean HOT state
 * property, which m_5573_ sets to true. World events are forwarded to procedures from the Burnt
 * mod. m_6807_ issues m_186460_(pos, this, 24), and each m_213897_ pass runs
 * BlazingLogTickProcedure and then issues the same call, so the two form a self-renewing cycle.
 * Loot comes from a fixed burnt table under trees/branches/ whatever the species, and hardness
 * grows with the square of the branch radius up to a configured cap.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.BasicBranchBlock;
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

public class BlazingBranch extends BasicBranchBlock {

    /**
     * Boolean state property registered in m_7926_; placement through m_5573_ sets it to true.
     */
    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");
    /**
     * Starts as Family.NULL_FAMILY and changes only through setTargetFamily; getFamily returns
     * whatever was last set.
     */
    private Family family = Family.NULL_FAMILY;

    /**
     * Holds the trees/branches/ prefix and the burntxdynamict_compat:burnt name; in this class
     * only getLootTableName reads it, while getLootTable builds its own location.
     */
    private final LootTableSupplier lootTableSupplier = new LootTableSupplier("trees/branches/", new ResourceLocation("burntxdynamict_compat", "burnt"));

    public BlazingBranch(ResourceLocation name, BlockBehaviour.Properties properties) {
        super(name, properties);

    }

    public ResourceLocation getLootTableName() {
        return lootTableSupplier.getName();
    }

    /**
     * Writes three diagnostic lines to standard output on every call, then looks up burnt prefixed
     * with trees/branches/ through m_278676_. Species is only printed, so every species receives
     * the same table, and the lookup runs twice per call.
     */
    public LootTable getLootTable(final LootDataManager lootDataManager, final Species species)
    {

        System.out.println("Species are " + species);
        System.out.println("Prefix gives " + ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
        System.out.println("Loot table gives " + lootDataManager.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/")));
        return lootDataManager.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
    }


    /**
     * Marks the incoming signal as unsuccessful and returns that same object, so a grow pass
     * reaching this branch reports failure.
     */
    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        signal.success = false;
        return signal;
    }

    /**
     * Answers false whatever the fertility, radius, chance or rapid flag, so the rot check reports
     * no rot for this branch.
     */
    public boolean checkForRot(LevelAccessor level, BlockPos pos, Species species, int fertility, int radius, RandomSource rand, float chance, boolean rapid) {
        return false;
    }

    public void setTargetFamily(Family family) {
        this.family = family;
    }

    public Family getFamily() {
        return family;
    }

    /**
     * Reads the radius from the state currently at pos in level, not from the state argument.
     * Hardness is multiplier × radius² / 80: for example, radius 4 with multiplier 1 gives 0.1 ×
     * 16 / 64 × 8 = 0.2, and radius 8 gives 0.8. The result is capped at MAX_TREE_HARDNESS.
     */
    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        int radius = this.getRadius(level.m_8055_(pos));
        float hardness = 0.1f * DTConfigs.TREE_HARDNESS_MULTIPLIER.get().floatValue() * (float) (radius * radius) / 64.0f * 8;
        return (float) Math.min(hardness, DTConfigs.MAX_TREE_HARDNESS.get());
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(HOT);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Takes the parent's chosen state and overrides only HOT to true, so every branch placed
        // this way starts hot.
        BlockState defaultState = super.m_5573_(context);
        return defaultState.m_61124_(HOT, true);
    }

    //TICK

    @Override
    public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(blockstate, world, pos, oldState, moving);
        // Issues m_186460_ with this block and a value of 24; m_213897_ repeats this call after
        // each of its runs.
        world.m_186460_(pos, this, 24);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(blockstate, world, pos, random);

        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();

        // Coordinates are unpacked to ints because the procedure takes x, y and z rather than a
        // BlockPos. The m_186460_ call that follows renews the 24 cycle so the procedure keeps
        // running.
        BlazingLogTickProcedure.execute(world, x, y, z);
        world.m_186460_(pos, this, 24);
    }

    //PARTICLES

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
        // Client-only; passes the full state to the particle procedure as well as the coordinates.
        super.m_214162_(blockstate, world, pos, random);
        int i = pos.m_123341_();
        int j = pos.m_123342_();
        int k = pos.m_123343_();

        SmolderLogsParticlesProcedure.execute(world, i, j, k, blockstate);
    }


    //DAMAGE
    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
        super.m_141947_(world, pos, blockstate, entity);
        // Runs after the parent behaviour and hands the world, this state and the entity to the
        // shared fire-damage procedure.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    //SNOWBALL
    public void m_5581_(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
        // Only the position from hit.m_82425_(), read once per axis, and the projectile reach the
        // snowball procedure; the state argument is not passed on.
        BurntLogsSnowballProcedure.execute(world, hit.m_82425_().m_123341_(), hit.m_82425_().m_123342_(), hit.m_82425_().m_123343_(), entity);
    }

}
