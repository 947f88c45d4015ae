/*
 * Defines a Dynamic Trees branch block that never grows or rots and carries a boolean HOT
 * property. Unlike in the blazing branch, HOT starts false when the branch is placed through
 * m_5573_. Its m_213897_ hands coordinates and state to EmberLogTickProcedure, and no call in this
 * class issues m_186460_. Loot lookup ignores species and resolves a fixed burnt table under
 * trees/branches/, and client particles come from WoodParticlesProcedure.
 */
package net.fennotra.burntxdynamict_compat.block.custom;

import com.ferreusveritas.dynamictrees.block.branch.BasicBranchBlock;
import com.ferreusveritas.dynamictrees.init.DTConfigs;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;
import com.ferreusveritas.dynamictrees.util.LootTableSupplier;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import net.fennotra.burntxdynamict_compat.procedures.logs.EmberLogTickProcedure;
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
import net.pixelbank.burnt.procedures.WoodParticlesProcedure;

import org.jetbrains.annotations.NotNull;

public class EmberBranch extends BasicBranchBlock {

    /**
     * Declared separately from BlazingBranch.HOT, so each class registers its own property
     * instance named hot.
     */
    public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");
    private Family family = Family.NULL_FAMILY;

    /**
     * Only getLootTableName reads this supplier; getLootTable builds the location itself.
     */
    private final LootTableSupplier lootTableSupplier = new LootTableSupplier("trees/branches/", new ResourceLocation("burntxdynamict_compat", "burnt"));

    public EmberBranch(ResourceLocation name, BlockBehaviour.Properties properties) {
        super(name, properties);

    }

    public ResourceLocation getLootTableName() {
        return lootTableSupplier.getName();
    }

    /**
     * Prints the species, the prefixed location and a first lookup, then performs the same
     * m_278676_ lookup again for the return value. The species never affects which table comes
     * back.
     */
    public LootTable getLootTable(final LootDataManager lootDataManager, final Species species)
    {

        System.out.println("Species are " + species);
        System.out.println("Prefix gives " + ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
        System.out.println("Loot table gives " + lootDataManager.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/")));
        return lootDataManager.m_278676_(ResourceLocationUtils.prefix(new ResourceLocation("burntxdynamict_compat", "burnt"), "trees/branches/"));
    }


    /**
     * Flags the passed signal as failed and returns it otherwise unchanged.
     */
    public GrowSignal growSignal(Level level, BlockPos pos, GrowSignal signal) {
        signal.success = false;
        return signal;
    }

    /**
     * Constant false, whatever the fertility, radius, chance or rapid flag.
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
     * Uses the radius of the state found at pos. With multiplier 1, radius 2 gives 0.1 × 4 / 64 ×
     * 8 = 0.05; larger radii grow quadratically until MAX_TREE_HARDNESS caps them.
     */
    public float getHardness(BlockState state, BlockGetter level, BlockPos pos) {
        int radius = this.getRadius(level.m_8055_(pos));
        float hardness = 0.1f * DTConfigs.TREE_HARDNESS_MULTIPLIER.get().floatValue() * (float) (radius * radius) / 64.0f * 8;
        return (float) Math.min(hardness, DTConfigs.MAX_TREE_HARDNESS.get());
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Calling super first keeps the parent's properties, and HOT is added to them.
        builder.m_61104_(HOT);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        BlockState defaultState = super.m_5573_(context);
        // Forces HOT to false so a newly placed ember branch starts cool; nothing in this class
        // sets it to true later.
        return defaultState.m_61124_(HOT, false);
    }

    //TICK

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(blockstate, world, pos, random);

        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        // The full state goes to the procedure along with the unpacked int coordinates.
        EmberLogTickProcedure.execute(world, x, y, z, blockstate);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
        super.m_214162_(blockstate, world, pos, random);
        int i = pos.m_123341_();
        int j = pos.m_123342_();
        int k = pos.m_123343_();

        // Client-only; unlike the tick procedure, the particle procedure receives only
        // coordinates.
        WoodParticlesProcedure.execute(world, i, j, k);
    }


}
