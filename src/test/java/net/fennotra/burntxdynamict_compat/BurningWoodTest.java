/*
 * Runs the burning-wood chain on Dynamic Trees branches from start to finish. Burnt's log start
 * turns branches, thick branches, roots and shell-wrapped trunks into sooty forms with radius
 * kept. Hot sooty branches place flames and smolder, smoldering branches climb their stages to
 * blazing or go burnt beside water, blazing burns to ember, and ember burns to fragile burnt wood.
 * A fragile burnt trunk on soil falls and gives way to a sapling chosen by biome. Further cases
 * cover rain, player presence, Cold Sweat warmth commands, smoke, and traits shared by every burn
 * block: no growth or rot, radius-squared hardness, burnt loot, fire damage, snowball hits and
 * placement flags.
 */
package net.fennotra.burntxdynamict_compat;

import static net.fennotra.burntxdynamict_compat.TestWorld.POS;
import static net.fennotra.burntxdynamict_compat.TestWorld.block;
import static net.fennotra.burntxdynamict_compat.TestWorld.value;
import static net.fennotra.burntxdynamict_compat.TestWorld.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.block.branch.SurfaceRootBlock;
import com.ferreusveritas.dynamictrees.entity.FallingTreeEntity;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.fennotra.burntxdynamict_compat.procedures.FlamesPlacementProcedure;
import net.fennotra.burntxdynamict_compat.util.GetRadius;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.pixelbank.burnt.entity.SmokeEntity;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.procedures.LogStartProcedure;

import org.junit.jupiter.api.Test;

class BurningWoodTest {
    private static BlockState branch(Block block, int radius) {
        // Builds a branch state of the given radius; the cast means only BranchBlock instances may
        // be passed.
        return ((BranchBlock) block).getStateForRadius(radius);
    }

    private static void logStart(ServerLevel level, BlockPos pos) {
        LogStartProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    private static Player playerNear(ServerLevel level, BlockPos pos, int distance) {
        // The player stands the given distance toward positive x from pos, at the same height, and
        // is added to the level so entity queries find it.
        Player player = new Player(level);
        player.setPos(pos.m_123341_() + distance, pos.m_123342_(), pos.m_123343_());
        level.addEntity(player);
        return player;
    }

    @Test
    void fireTurnsBranchesThickBranchesRootsAndShellsSooty() {
        ServerLevel level = TestWorld.create();
        level.m_7731_(POS, branch(block("dynamictrees:jungle_branch"), 5), 3);
        logStart(level, POS);
        BlockState sooty = level.m_8055_(POS);
        assertSame(ModBlocks.SOOTY_JUNGLE_BRANCH.get(), sooty.m_60734_());
        // Radius 5 survives the conversion, and the sooty branch starts hot.
        assertEquals(5, GetRadius.getRadius(sooty));
        assertTrue(TestWorld.<Boolean>value(sooty, "hot"));

        BlockPos thick = new BlockPos(20, 64, 0);
        level.m_7731_(thick, branch(block("dynamictrees:dark_oak_branch"), 12), 3);
        logStart(level, thick);
        // At radius 12 the sooty form is the thick branch block, still at radius 12.
        assertSame(ModBlocks.SOOTY_DARK_OAK_THICK_BRANCH.get(), level.m_8055_(thick).m_60734_());
        assertEquals(12, GetRadius.getRadius(level.m_8055_(thick)));

        BlockPos root = new BlockPos(40, 64, 0);
        // Ground is placed under the root before the root itself.
        level.m_7731_(root.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(root, block("dynamictrees:jungle_root").m_49966_(), 3);
        logStart(level, root);
        assertSame(ModBlocks.SOOTY_JUNGLE_ROOT.get(), level.m_8055_(root).m_60734_());

        BlockPos spruce = new BlockPos(60, 64, 0);
        BlockPos shell = spruce.relative(Direction.EAST);
        level.m_7731_(spruce, branch(block("dynamictrees:spruce_branch"), 12), 3);
        level.m_7731_(shell, block("dynamictrees:trunk_shell").m_49966_(), 3);
        // Starting at the shell converts the thick spruce trunk it wraps, one block west, while
        // the shell block itself stays.
        logStart(level, shell);
        assertSame(ModBlocks.SOOTY_SPRUCE_THICK_BRANCH.get(), level.m_8055_(spruce).m_60734_());
        assertSame(block("dynamictrees:trunk_shell"), level.m_8055_(shell).m_60734_());

        BlockPos log = new BlockPos(80, 64, 0);
        level.m_7731_(log, Blocks.f_49999_.m_49966_(), 3);
        logStart(level, log);
        // A plain log, not part of Dynamic Trees, still gets Burnt's smoldering log.
        assertSame(BurntModBlocks.SMOLDERING_LOG.get(), level.m_8055_(log).m_60734_());
    }

    @Test
    void hotSootyBranchPlacesFlamesAndStartsItsLoop() {
        ServerLevel level = TestWorld.create();
        boolean flames = false;
        // Flame placement is random, so eight hot branches are placed ten blocks apart and one
        // flame beside any of them is enough. Every branch must still have its tick scheduled on
        // placement.
        for (int i = 0; i < 8; i++) {
            BlockPos pos = new BlockPos(i * 10, 64, 0);
            level.m_7731_(pos, with(branch(ModBlocks.SOOTY_OAK_BRANCH.get(), 3), "hot", true), 3);
            assertTrue(level.hasScheduledTick(pos, ModBlocks.SOOTY_OAK_BRANCH.get()));
            for (Direction side : new Direction[]{Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH}) {
                // Only the four horizontal neighbours are checked for Burnt's fire.
                flames |= level.m_8055_(pos.relative(side)).m_60734_() == BurntModBlocks.FIRE.get();
            }
        }
        assertTrue(flames);
    }

    @Test
    void noFlamesAboveASurfaceRootOrFromACoolBlock() {
        ServerLevel level = TestWorld.create();
        for (Direction side : new Direction[]{Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH}) {
            // A root sits under each horizontal neighbour of the hot branch, and no flame may
            // appear above a root.
            level.m_7731_(POS.relative(side).m_7495_(), block("dynamictrees:jungle_root").m_49966_(), 2);
        }
        level.m_7731_(POS, with(branch(ModBlocks.SOOTY_OAK_BRANCH.get(), 3), "hot", true), 2);
        BlockPos cool = new BlockPos(20, 64, 0);
        level.m_7731_(cool, with(branch(ModBlocks.SOOTY_OAK_BRANCH.get(), 3), "hot", false), 2);
        // Thirty direct calls per branch: neither the hot branch over roots nor the cool one may
        // leave a flame on any side.
        for (int i = 0; i < 30; i++) {
            FlamesPlacementProcedure.execute(level, 0, 64, 0);
            FlamesPlacementProcedure.execute(level, 20, 64, 0);
        }
        for (Direction side : new Direction[]{Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH}) {
            assertTrue(level.m_8055_(POS.relative(side)).isAir());
            assertTrue(level.m_8055_(cool.relative(side)).isAir());
        }
    }

    @Test
    void sootyBranchSmoldersOrCoolsInRain() {
        ServerLevel level = TestWorld.create();
        // Across these tests, burn spread is 101 where a branch should move on and 0 where it
        // should stay.
        TestWorld.settings(level).burnSpread = 101;
        level.m_7731_(POS, with(branch(ModBlocks.SOOTY_BIRCH_BRANCH.get(), 4), "hot", true), 3);
        TestWorld.ticksUntil(level, 200, () -> level.m_8055_(POS).m_60734_() != ModBlocks.SOOTY_BIRCH_BRANCH.get());
        BlockState smoldering = level.m_8055_(POS);
        assertSame(ModBlocks.SMOLDERING_BIRCH_BRANCH.get(), smoldering.m_60734_());
        // Sooty becomes the smoldering birch branch at stage 1, and radius 4 is kept.
        assertEquals(1, TestWorld.<Integer>value(smoldering, "stage"));
        assertEquals(4, GetRadius.getRadius(smoldering));

        ServerLevel rainy = TestWorld.create();
        rainy.setRaining(true);
        TestWorld.settings(rainy).burnSpread = 0;
        rainy.m_7731_(POS, with(branch(ModBlocks.SOOTY_BIRCH_BRANCH.get(), 4), "hot", true), 3);
        // In rain, hot clears within 20 ticks while the block stays sooty.
        TestWorld.ticksUntil(rainy, 20, () -> !TestWorld.<Boolean>value(rainy.m_8055_(POS), "hot"));
        assertSame(ModBlocks.SOOTY_BIRCH_BRANCH.get(), rainy.m_8055_(POS).m_60734_());
    }

    @Test
    void smolderingBranchAdvancesThroughItsStages() {
        ServerLevel level = TestWorld.create();
        TestWorld.settings(level).burnSpread = 101;
        // Without a player two blocks away, stage 1 does not advance, as the no-player test shows.
        playerNear(level, POS, 2);
        level.m_7731_(POS, branch(ModBlocks.SMOLDERING_JUNGLE_BRANCH.get(), 6), 3);
        TestWorld.ticksUntil(level, 400, () -> TestWorld.<Integer>value(level.m_8055_(POS), "stage") > 1);

        BlockPos second = new BlockPos(20, 64, 0);
        level.m_7731_(second, with(branch(ModBlocks.SMOLDERING_JUNGLE_BRANCH.get(), 6), "stage", 2), 3);
        // From stage 2, one 20-tick cycle plus a margin of five ticks must reach stage 3.
        TestWorld.ticksUntil(level, 25, () -> TestWorld.<Integer>value(level.m_8055_(second), "stage") == 3);

        BlockPos third = new BlockPos(40, 64, 0);
        level.m_7731_(third, with(branch(ModBlocks.SMOLDERING_JUNGLE_BRANCH.get(), 6), "stage", 3), 3);
        TestWorld.ticksUntil(level, 25, () -> level.m_8055_(third).m_60734_() != ModBlocks.SMOLDERING_JUNGLE_BRANCH.get());
        // Stage 3 becomes the blazing branch: BurntLogsStage3Procedure sets hot and copies radius
        // 6 across.
        assertSame(ModBlocks.BLAZING_JUNGLE_BRANCH.get(), level.m_8055_(third).m_60734_());
        assertTrue(TestWorld.<Boolean>value(level.m_8055_(third), "hot"));
        assertEquals(6, GetRadius.getRadius(level.m_8055_(third)));

        BlockPos wet = new BlockPos(60, 64, 0);
        level.m_7731_(wet.relative(Direction.UP), Blocks.WATER.m_49966_(), 3);
        level.m_7731_(wet, branch(ModBlocks.SMOLDERING_JUNGLE_BRANCH.get(), 6), 3);
        TestWorld.ticksUntil(level, 25, () -> level.m_8055_(wet).m_60734_() != ModBlocks.SMOLDERING_JUNGLE_BRANCH.get());
        // With water directly above, the smoldering branch goes straight to burnt, marked fragile.
        assertSame(ModBlocks.BURNT_JUNGLE_BRANCH.get(), level.m_8055_(wet).m_60734_());
        assertTrue(TestWorld.<Boolean>value(level.m_8055_(wet), "fragile"));
    }

    @Test
    void smolderingBranchStaysAtStageOneWithNoPlayerAndGoesOutInRainLater() {
        ServerLevel level = TestWorld.create();
        TestWorld.settings(level).burnSpread = 101;
        // Rain with no player: the branch must hold stage 1 through a full cycle before going out.
        level.setRaining(true);
        level.m_7731_(POS, branch(ModBlocks.SMOLDERING_OAK_BRANCH.get(), 3), 3);
        BlockPos broken = new BlockPos(20, 64, 0);
        level.m_7731_(broken, branch(ModBlocks.SMOLDERING_OAK_BRANCH.get(), 3), 3);
        level.tick();
        // One tick plus 21 more covers the first 20-tick cycle after placement.
        for (int i = 0; i < 21; i++) {
            level.tick();
        }
        assertSame(ModBlocks.SMOLDERING_OAK_BRANCH.get(), level.m_8055_(POS).m_60734_());
        assertEquals(1, TestWorld.<Integer>value(level.m_8055_(POS), "stage"));
        // The second branch is replaced by stone; the last assertion checks that nothing over 160
        // further ticks puts anything back in place of the stone.
        level.m_7731_(broken, Blocks.STONE.m_49966_(), 3);
        TestWorld.ticksUntil(level, 200, () -> level.m_8055_(POS).m_60734_() != ModBlocks.SMOLDERING_OAK_BRANCH.get());
        Block out = level.m_8055_(POS).m_60734_();
        // Either ember or burnt is accepted, and the failure message names the block found.
        assertTrue(out == ModBlocks.EMBER_OAK_BRANCH.get() || out == ModBlocks.BURNT_OAK_BRANCH.get(), out.toString());
        for (int i = 0; i < 160; i++) {
            level.tick();
        }
        assertSame(Blocks.STONE, level.m_8055_(broken).m_60734_());
    }

    @Test
    void coldSweatWarmthIsTakenBackFromThePlayerWhoGotIt() {
        ServerLevel level = TestWorld.create();
        // Registers cold_sweat in the mod list so the warmth commands are issued; burn spread 0
        // keeps the branch from moving on in the meantime.
        ModList.get().add("cold_sweat");
        TestWorld.settings(level).burnSpread = 0;
        // Commands the server ran, in order; the waits below poll this list.
        List<String> performed = level.m_7654_().m_129892_().performed();
        Player warmed = playerNear(level, POS, 1);
        level.m_7731_(POS, branch(ModBlocks.SMOLDERING_OAK_BRANCH.get(), 3), 3);
        TestWorld.ticksUntil(level, 1000, () -> !performed.isEmpty());
        // Replacing the branch, moving the warmed player away and putting a new player beside it
        // must produce exactly one more command.
        level.m_7731_(POS, Blocks.STONE.m_49966_(), 3);
        warmed.setPos(100, 64, 0);
        playerNear(level, POS, 1);
        TestWorld.ticksUntil(level, 500, () -> performed.size() > 1);
        // The warmth is taken back from the same player by UUID, +0.1 then -0.1, and the new
        // player gets no command.
        assertEquals(List.of("/temp modify " + warmed.m_20149_() + " addition world 0.1 false",
                "/temp modify " + warmed.m_20149_() + " addition world -0.1 false"), performed);
    }

    @Test
    void placedSmolderingBranchSmokesWhenAPlayerIsNear() {
        ServerLevel level = TestWorld.create();
        // A player three blocks away and stone under the branch: smoke must appear in a one-block
        // box just above it as soon as it is placed.
        playerNear(level, POS, 3);
        level.m_7731_(POS.m_7495_(), Blocks.STONE.m_49966_(), 3);
        level.m_7731_(POS, branch(ModBlocks.SMOLDERING_OAK_BRANCH.get(), 3), 3);
        assertFalse(level.m_6443_(SmokeEntity.class, AABB.m_165882_(new Vec3(0.5, 65, 0.5), 1, 1, 1), e -> true).isEmpty());

        ServerLevel alone = TestWorld.create();
        alone.m_7731_(POS, branch(ModBlocks.SMOLDERING_OAK_BRANCH.get(), 3), 3);
        // With no player, there must be no smoke anywhere in a ten-block box.
        assertTrue(alone.m_6443_(SmokeEntity.class, AABB.m_165882_(new Vec3(0, 64, 0), 10, 10, 10), e -> true).isEmpty());
    }

    @Test
    void blazingBurnsToEmberAndEmberToFragileBurntWood() {
        ServerLevel level = TestWorld.create();
        // Burn speed 100 is used as is: rolls from 0 to 500 succeed on 101 of 501 values, about
        // one in five.
        TestWorld.settings(level).burnSpeed = 100;
        level.m_7731_(POS, with(branch(ModBlocks.BLAZING_OAK_BRANCH.get(), 5), "hot", true), 3);
        TestWorld.ticksUntil(level, 5000, () -> level.m_8055_(POS).m_60734_() != ModBlocks.BLAZING_OAK_BRANCH.get());
        assertSame(ModBlocks.EMBER_OAK_BRANCH.get(), level.m_8055_(POS).m_60734_());
        // toEmber copies the hot flag, so the ember starts hot.
        assertTrue(TestWorld.<Boolean>value(level.m_8055_(POS), "hot"));
        // The first successful roll only clears hot; the block stays ember.
        TestWorld.randomTicksUntil(level, POS, 500, () -> !TestWorld.<Boolean>value(level.m_8055_(POS), "hot"));
        assertSame(ModBlocks.EMBER_OAK_BRANCH.get(), level.m_8055_(POS).m_60734_());
        TestWorld.randomTicksUntil(level, POS, 500, () -> level.m_8055_(POS).m_60734_() != ModBlocks.EMBER_OAK_BRANCH.get());
        // The next success gives burnt wood, with fragile set after the property copy and radius 5
        // kept.
        assertSame(ModBlocks.BURNT_OAK_BRANCH.get(), level.m_8055_(POS).m_60734_());
        assertTrue(TestWorld.<Boolean>value(level.m_8055_(POS), "fragile"));
        assertEquals(5, GetRadius.getRadius(level.m_8055_(POS)));

        ServerLevel rainy = TestWorld.create();
        rainy.setRaining(true);
        TestWorld.settings(rainy).burnSpeed = 0;
        rainy.m_7731_(POS, branch(ModBlocks.BLAZING_JUNGLE_THICK_BRANCH.get(), 12), 3);
        // Rain turns blazing to ember before any roll is made, and burn speed 0 leaves only a roll
        // of 0 to succeed, so rain decides the outcome here.
        TestWorld.ticksUntil(rainy, 24, () -> rainy.m_8055_(POS).m_60734_() != ModBlocks.BLAZING_JUNGLE_THICK_BRANCH.get());
        assertSame(ModBlocks.EMBER_JUNGLE_THICK_BRANCH.get(), rainy.m_8055_(POS).m_60734_());
        // In rain, one random tick takes the ember straight to burnt, because the rain check comes
        // before the roll.
        rainy.randomTick(POS);
        assertSame(ModBlocks.BURNT_JUNGLE_THICK_BRANCH.get(), rainy.m_8055_(POS).m_60734_());
        assertEquals(12, GetRadius.getRadius(rainy.m_8055_(POS)));
    }

    @Test
    void fragileBurntTrunkFallsAndASaplingOfTheBiomeGrows() {
        // Plains expects an oak sapling and birch_forest a birch sapling, so the sapling follows
        // the biome, not the burnt oak.
        for (String biome : new String[]{"plains", "birch_forest"}) {
            ServerLevel level = TestWorld.create();
            level.setBiome(new ResourceLocation(biome));
            level.m_7731_(POS.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
            level.m_7731_(POS, with(branch(ModBlocks.BURNT_OAK_BRANCH.get(), 6), "fragile", true), 3);
            // A live branch and leaves above the fragile trunk let the test check that the whole
            // tree is removed.
            level.m_7731_(POS.above(), branch(block("dynamictrees:oak_branch"), 3), 3);
            level.m_7731_(POS.above().above(), block("dynamictrees:oak_leaves").m_49966_(), 3);
            Block sapling = block(biome.equals("plains") ? "dynamictrees:oak_sapling" : "dynamictrees:birch_sapling");
            TestWorld.randomTicksUntil(level, POS, 200, () -> level.m_8055_(POS).m_60734_() == sapling);
            // Once the sapling appears, the ground under it must also have changed to the asserted
            // block.
            assertSame(Blocks.f_50440_, level.m_8055_(POS.m_7495_()).m_60734_());
            assertTrue(level.m_8055_(POS.above()).isAir());
            assertTrue(level.m_8055_(POS.above().above()).isAir());
            // A falling tree entity must be found in the box around the trunk.
            assertFalse(level.m_6443_(FallingTreeEntity.class, AABB.m_165882_(new Vec3(0, 64, 0), 4, 4, 4), e -> true).isEmpty());
        }
    }

    @Test
    void burntTrunkOnStoneOrNotFragileStays() {
        ServerLevel level = TestWorld.create();
        level.m_7731_(POS.m_7495_(), Blocks.STONE.m_49966_(), 3);
        level.m_7731_(POS, with(branch(ModBlocks.BURNT_OAK_BRANCH.get(), 6), "fragile", true), 3);
        BlockPos sturdy = new BlockPos(20, 64, 0);
        level.m_7731_(sturdy.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(sturdy, with(branch(ModBlocks.BURNT_OAK_BRANCH.get(), 6), "fragile", false), 3);
        for (int i = 0; i < 100; i++) {
            level.randomTick(POS);
            level.randomTick(sturdy);
        }
        // After 100 random ticks each, the fragile trunk on stone stays, and so does the
        // non-fragile trunk on soil.
        assertSame(ModBlocks.BURNT_OAK_BRANCH.get(), level.m_8055_(POS).m_60734_());
        assertSame(ModBlocks.BURNT_OAK_BRANCH.get(), level.m_8055_(sturdy).m_60734_());
        // The soil under the non-fragile trunk must be unchanged.
        assertSame(Blocks.f_50493_, level.m_8055_(sturdy.m_7495_()).m_60734_());
    }

    @Test
    void surfaceRootIgnoresBurnNeighboursButNotOthers() {
        ServerLevel level = TestWorld.create();
        // A plain Dynamic Trees root: a sooty root beside it must not remove it, but stone on the
        // other side must.
        level.m_7731_(POS, block("dynamictrees:jungle_root").m_49966_(), 2);
        level.m_7731_(POS.relative(Direction.EAST), ModBlocks.SOOTY_JUNGLE_ROOT.get().m_49966_(), 3);
        assertTrue(level.m_8055_(POS).m_60734_() instanceof SurfaceRootBlock);
        level.m_7731_(POS.relative(Direction.WEST), Blocks.STONE.m_49966_(), 3);
        assertTrue(level.m_8055_(POS).isAir());
    }

    @Test
    void burnWoodNeverGrowsOrRotsAndHasItsHardnessLootDamageAndPlacement() {
        ServerLevel level = TestWorld.create();
        // The oak common species is only needed as an argument for the rot check and the loot
        // lookup.
        Species oak = ((BranchBlock) block("dynamictrees:oak_branch")).getFamily().getCommonSpecies();
        // One block of each burn kind, thin and thick, and every one must share the traits below.
        for (Block burning : new Block[]{ModBlocks.SOOTY_OAK_BRANCH.get(), ModBlocks.SMOLDERING_OAK_BRANCH.get(),
                ModBlocks.BLAZING_SPRUCE_THICK_BRANCH.get(), ModBlocks.BURNT_OAK_BRANCH.get()}) {
            BranchBlock branch = (BranchBlock) burning;
            // Growth fails, and rot is refused even with chance 1 and rapid set.
            assertFalse(branch.growSignal(level, POS, new GrowSignal()).success);
            assertFalse(branch.checkForRot(level, POS, oak, 0, 1, RandomSource.m_216327_(), 1.0f, true));
            level.m_7731_(POS, branch.getStateForRadius(8), 2);
            // Radius 8 must give 0.8 for every block, which is what r² / 80 yields when the
            // hardness multiplier is 1.
            assertEquals(0.8f, branch.getHardness(level.m_8055_(POS), level, POS), 1e-6);
            assertEquals(new ResourceLocation("burntxdynamict_compat", "trees/branches/burnt"), branch.getLootTableName());
            // The fetched table must contain a pool named burnt.
            assertNotNull(branch.getLootTable(new LootDataManager(), oak).getPool("burnt"));
        }

        Entity walker = new Entity(level);
        // Stepping on a smoldering branch must set the entity on fire.
        ModBlocks.SMOLDERING_OAK_BRANCH.get().m_141947_(level, POS, level.m_8055_(POS), walker);
        assertTrue(walker.isOnFire());

        BlockPos fire = POS.relative(Direction.UP);
        level.m_7731_(fire, BurntModBlocks.FIRE.get().m_49966_(), 3);
        // A projectile hit on the branch must clear Burnt's fire from the block above it.
        ModBlocks.SMOLDERING_OAK_BRANCH.get().m_5581_(level, level.m_8055_(POS),
                new BlockHitResult(new Vec3(0, 64, 0), Direction.UP, POS, false), new Projectile(level));
        assertTrue(level.m_8055_(fire).isAir());

        BlockPlaceContext context = new BlockPlaceContext(level, POS);
        // Placement states: blazing starts hot, ember starts cool, and burnt thick wood starts
        // fragile.
        assertTrue(TestWorld.<Boolean>value(ModBlocks.BLAZING_OAK_BRANCH.get().m_5573_(context), "hot"));
        assertFalse(TestWorld.<Boolean>value(ModBlocks.EMBER_OAK_BRANCH.get().m_5573_(context), "hot"));
        assertTrue(TestWorld.<Boolean>value(ModBlocks.BURNT_DARK_OAK_THICK_BRANCH.get().m_5573_(context), "fragile"));
    }
}
