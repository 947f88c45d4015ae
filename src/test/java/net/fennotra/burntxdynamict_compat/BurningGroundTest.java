/*
 * Checks that burning ground keeps Dynamic Trees rooty soil intact. Each case plants rooty soil
 * with fertility 7 and the jungle species, drives Burnt's grass procedures or ticks, and asserts
 * that the resulting rooty block still has that fertility and species. Cases cover catching fire,
 * burning down, being put out by adjacent water, going out after rain, cooling and then recovering
 * beside grass by day, and staying burnt without grass or at night. Burn speed and grass recovery
 * are set through the test world's settings so that random outcomes resolve within the tick
 * limits.
 */
package net.fennotra.burntxdynamict_compat;

import static net.fennotra.burntxdynamict_compat.TestWorld.POS;
import static net.fennotra.burntxdynamict_compat.TestWorld.block;
import static net.fennotra.burntxdynamict_compat.TestWorld.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ferreusveritas.dynamictrees.block.entity.SpeciesBlockEntity;
import com.ferreusveritas.dynamictrees.block.rooty.RootyBlock;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.tree.species.Species;

import net.fennotra.burntxdynamict_compat.block.ModSoils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.procedures.GrassStartProcedure;

import org.junit.jupiter.api.Test;

class BurningGroundTest {
    /**
     * Resolved once when the class loads. plantRooty stores it and assertRooty compares by
     * identity, so both must see the same Species object.
     */
    private static final Species JUNGLE = Family.REGISTRY.get(new ResourceLocation("dynamictrees", "jungle")).getCommonSpecies();

    private static RootyBlock rooty(Block primitive) {
        // Looks up the rooty counterpart of a primitive soil block, so assertions name the rooty
        // form of each Burnt grass stage.
        return ModSoils.PRIMITIVE_TO_ROOTY.get(primitive);
    }

    /** Places rooty soil of fertility 7 whose block entity holds the jungle species. */
    private static void plantRooty(ServerLevel level, BlockPos pos, BlockState state) {
        // Fertility is set on the state before placing it. The cast on the next line assumes the
        // placed rooty block has a SpeciesBlockEntity at pos.
        level.m_7731_(pos, state.m_61124_(RootyBlock.FERTILITY, 7), 3);
        ((SpeciesBlockEntity) level.m_7702_(pos)).setSpecies(JUNGLE);
    }

    private static void assertRooty(ServerLevel level, BlockPos pos, Block expected) {
        BlockState state = level.m_8055_(pos);
        assertSame(expected, state.m_60734_());
        assertEquals(7, state.m_61143_(RootyBlock.FERTILITY));
        // Species is read back through the rooty block from the level, so it must survive each
        // block swap along with fertility.
        assertSame(JUNGLE, ((RootyBlock) state.m_60734_()).getSpecies(state, level, pos));
    }

    @Test
    void groundUnderATreeCatchesFireAndKeepsItsTree() {
        ServerLevel level = TestWorld.create();
        plantRooty(level, POS, block("dynamictrees:rooty_dirt").m_49966_());
        // Burnt's own grass start on rooty dirt must give the rooty start block rather than
        // Burnt's plain one.
        GrassStartProcedure.execute(level, 0, 64, 0);
        assertRooty(level, POS, rooty(BurntModBlocks.SMOLDERING_GRASS_START.get()));
        level.randomTick(POS);
        // A single random tick must be enough to move from start to rooty smoldering grass with
        // fertility and species kept.
        assertRooty(level, POS, rooty(BurntModBlocks.SMOLDERING_GRASS.get()));

        BlockPos plain = new BlockPos(10, 64, 0);
        level.m_7731_(plain, Blocks.f_50440_.m_49966_(), 3);
        GrassStartProcedure.execute(level, 10, 64, 0);
        // Control case: on a block that is not rooty soil, Burnt's plain start block is placed.
        assertSame(BurntModBlocks.SMOLDERING_GRASS_START.get(), level.m_8055_(plain).m_60734_());
    }

    @Test
    void smolderingGroundBurnsOrIsPutOutByWater() {
        ServerLevel level = TestWorld.create();
        // 100 is the largest burn speed used as is. Rolls from 0 to 500 then succeed on 101 of 501
        // values, about one in five, so 500 random ticks leave ample room.
        TestWorld.settings(level).burnSpeed = 100;
        Block smoldering = rooty(BurntModBlocks.SMOLDERING_GRASS.get());
        Block burnt = rooty(BurntModBlocks.BURNT_GRASS.get());
        plantRooty(level, POS, with(smoldering.m_49966_(), "stage", 3));
        TestWorld.randomTicksUntil(level, POS, 500, () -> level.m_8055_(POS).m_60734_() != smoldering);
        assertRooty(level, POS, burnt);

        BlockPos wet = new BlockPos(10, 64, 0);
        // Water one block north of the soil.
        level.m_7731_(wet.relative(Direction.NORTH), Blocks.WATER.m_49966_(), 3);
        plantRooty(level, wet, with(smoldering.m_49966_(), "stage", 2));
        level.randomTick(wet);
        // At stage 2, one random tick beside water must end in rooty burnt grass rather than stage
        // 3.
        assertRooty(level, wet, burnt);
    }

    @Test
    void smolderingGroundGoesOutSomeTicksAfterRain() {
        ServerLevel level = TestWorld.create();
        level.setRaining(true);
        // Burn speed 0 lets the roll succeed only on 0, so rain is what ends the fire here.
        TestWorld.settings(level).burnSpeed = 0;
        Block smoldering = rooty(BurntModBlocks.SMOLDERING_GRASS.get());
        plantRooty(level, POS, with(smoldering.m_49966_(), "stage", 3));
        BlockPos dug = new BlockPos(10, 64, 0);
        plantRooty(level, dug, with(smoldering.m_49966_(), "stage", 3));
        level.randomTick(POS);
        level.randomTick(dug);
        // The second soil is replaced right after its random tick. The final assertion checks that
        // nothing over 60 further ticks puts anything back in place of the new block.
        level.m_7731_(dug, Blocks.f_50493_.m_49966_(), 3);
        // Going out is expected within 60 ticks after the random tick, not on the random tick
        // itself.
        TestWorld.ticksUntil(level, 60, () -> level.m_8055_(POS).m_60734_() != smoldering);
        assertRooty(level, POS, rooty(BurntModBlocks.BURNT_GRASS.get()));
        for (int i = 0; i < 60; i++) {
            level.tick();
        }
        assertSame(Blocks.f_50493_, level.m_8055_(dug).m_60734_());
    }

    @Test
    void burntGroundCoolsThenRecoversByDayBesideGrass() {
        ServerLevel level = TestWorld.create();
        // Grass recovery 100 makes the recovery roll succeed often enough for the tick limits.
        TestWorld.settings(level).grassRecovery = 100;
        Block burnt = rooty(BurntModBlocks.BURNT_GRASS.get());
        level.m_7731_(POS.relative(Direction.EAST), Blocks.f_50440_.m_49966_(), 3);
        plantRooty(level, POS, with(burnt.m_49966_(), "hot", true));
        // The first step only clears hot: the block must still be rooty burnt grass with its
        // species.
        TestWorld.randomTicksUntil(level, POS, 100, () -> !TestWorld.<Boolean>value(level.m_8055_(POS), "hot"));
        assertRooty(level, POS, burnt);
        TestWorld.randomTicksUntil(level, POS, 500, () -> level.m_8055_(POS).m_60734_() != burnt);
        // After cooling, grass beside it in daylight lets it become rooty recovering grass.
        assertRooty(level, POS, rooty(BurntModBlocks.RECOVERING_GRASS.get()));
    }

    @Test
    void burntGroundDoesNotRecoverWithoutGrassBesideOrAtNight() {
        ServerLevel level = TestWorld.create();
        TestWorld.settings(level).grassRecovery = 100;
        Block burnt = rooty(BurntModBlocks.BURNT_GRASS.get());
        // It starts cool so only recovery is tested; with no grass beside it, 200 random ticks
        // must leave it burnt.
        plantRooty(level, POS, with(burnt.m_49966_(), "hot", false));
        for (int i = 0; i < 200; i++) {
            level.randomTick(POS);
        }
        assertSame(burnt, level.m_8055_(POS).m_60734_());

        level.m_7731_(POS.relative(Direction.EAST), Blocks.f_50440_.m_49966_(), 3);
        // Now grass is beside it but it is night, and 200 more random ticks must still leave it
        // burnt.
        level.setDay(false);
        for (int i = 0; i < 200; i++) {
            level.randomTick(POS);
        }
        assertSame(burnt, level.m_8055_(POS).m_60734_());
    }
}
