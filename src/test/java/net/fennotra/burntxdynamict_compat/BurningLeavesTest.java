/*
 * Checks Burnt's leaf procedures against Dynamic Trees leaves. Catching fire maps each species'
 * leaves to that species' dynamic smoldering leaves and keeps distance, leaves waterlogged leaves
 * untouched, and still gives vanilla leaves Burnt's block. Smoldering dynamic leaves step from
 * stage 1 to 2 and then to burnt leaves, or in rain turn burnt together with the dynamic leaves
 * beside them. The extinguish procedure turns dynamic leaves inside a cube around a point burnt,
 * leaves other blocks alone and clears fire.
 */
package net.fennotra.burntxdynamict_compat;

import static net.fennotra.burntxdynamict_compat.TestWorld.POS;
import static net.fennotra.burntxdynamict_compat.TestWorld.block;
import static net.fennotra.burntxdynamict_compat.TestWorld.value;
import static net.fennotra.burntxdynamict_compat.TestWorld.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.fennotra.burntxdynamict_compat.procedures.leaves.ExtinguishLeavesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.procedures.LeavesStartProcedure;

import org.junit.jupiter.api.Test;

class BurningLeavesTest {
    @Test
    void dynamicLeavesCatchFireUnlessWaterlogged() {
        ServerLevel level = TestWorld.create();
        // Distance 3 is set so the test can check it is carried over to the smoldering block.
        level.m_7731_(POS, with(block("dynamictrees:jungle_leaves").m_49966_(), "distance", 3), 3);
        LeavesStartProcedure.execute(level, 0, 64, 0);
        // Jungle leaves must map to the jungle smoldering block, not a shared one.
        assertSame(ModBlocks.DYNAMIC_SMOLDERING_JUNGLE_LEAVES.get(), level.m_8055_(POS).m_60734_());
        assertEquals(3, TestWorld.<Integer>value(level.m_8055_(POS), "distance"));

        BlockPos wet = new BlockPos(10, 64, 0);
        BlockState waterlogged = with(block("dynamictrees:oak_leaves").m_49966_(), "waterlogged", true);
        level.m_7731_(wet, waterlogged, 3);
        LeavesStartProcedure.execute(level, 10, 64, 0);
        // The whole state is compared, so not even one property may change on waterlogged leaves.
        assertEquals(waterlogged, level.m_8055_(wet));

        BlockPos vanilla = new BlockPos(20, 64, 0);
        level.m_7731_(vanilla, Blocks.f_50050_.m_49966_(), 3);
        LeavesStartProcedure.execute(level, 20, 64, 0);
        // Vanilla leaves still go through Burnt's own smoldering leaves.
        assertSame(BurntModBlocks.SMOLDERING_LEAVES.get(), level.m_8055_(vanilla).m_60734_());
    }

    @Test
    void smolderingLeavesBurnDownOrGoOutInRain() {
        ServerLevel level = TestWorld.create();
        level.m_7731_(POS, ModBlocks.DYNAMIC_SMOLDERING_OAK_LEAVES.get().m_49966_(), 3);
        level.randomTick(POS);
        // Each random tick advances one step: the first reaches stage 2 and the second gives burnt
        // leaves.
        assertEquals(2, TestWorld.<Integer>value(level.m_8055_(POS), "stage"));
        level.randomTick(POS);
        assertSame(ModBlocks.DYNAMIC_BURNT_LEAVES.get(), level.m_8055_(POS).m_60734_());

        ServerLevel rainy = TestWorld.create();
        rainy.setRaining(true);
        BlockPos beside = POS.relative(Direction.EAST);
        rainy.m_7731_(POS, ModBlocks.DYNAMIC_SMOLDERING_OAK_LEAVES.get().m_49966_(), 3);
        rainy.m_7731_(beside, block("dynamictrees:oak_leaves").m_49966_(), 3);
        rainy.randomTick(POS);
        assertSame(ModBlocks.DYNAMIC_BURNT_LEAVES.get(), rainy.m_8055_(POS).m_60734_());
        // In rain, the unburnt dynamic oak leaves to the east turn burnt together with the
        // smoldering block.
        assertSame(ModBlocks.DYNAMIC_BURNT_LEAVES.get(), rainy.m_8055_(beside).m_60734_());
    }

    @Test
    void extinguishingTurnsDynamicLeavesInItsCubeBurnt() {
        ServerLevel level = TestWorld.create();
        // With corners at -3 and +2 on each axis expected inside, and +3 on x expected outside,
        // the reach is three blocks toward negative and two toward positive.
        BlockPos low = POS.offset(-3, -3, -3);
        BlockPos high = POS.offset(2, 2, 2);
        BlockPos outside = POS.offset(3, 0, 0);
        BlockPos stone = POS.offset(1, 0, 0);
        BlockPos fire = POS.offset(0, 1, 0);
        for (BlockPos leaves : new BlockPos[]{low, high, outside}) {
            level.m_7731_(leaves, block("dynamictrees:birch_leaves").m_49966_(), 3);
        }
        level.m_7731_(stone, Blocks.STONE.m_49966_(), 3);
        level.m_7731_(fire, BurntModBlocks.FIRE.get().m_49966_(), 3);
        ExtinguishLeavesProcedure.execute(level, 0, 64, 0);
        assertSame(ModBlocks.DYNAMIC_BURNT_LEAVES.get(), level.m_8055_(low).m_60734_());
        assertSame(ModBlocks.DYNAMIC_BURNT_LEAVES.get(), level.m_8055_(high).m_60734_());
        // The leaves one block past the positive edge must stay birch leaves.
        assertSame(block("dynamictrees:birch_leaves"), level.m_8055_(outside).m_60734_());
        assertSame(Blocks.STONE, level.m_8055_(stone).m_60734_());
        // Stone inside the cube stays, and the fire above the centre is removed.
        assertTrue(level.m_8055_(fire).isAir());
    }
}
