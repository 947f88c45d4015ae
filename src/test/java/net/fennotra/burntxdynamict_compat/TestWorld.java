/*
 * Gives the tests a booted mod, a fresh ServerLevel, and helpers to read the burnt mod's per-level
 * settings and find blocks by id. Further helpers read or replace a block state property by its
 * name and advance a level until a condition holds, failing the test after a cap. Every call to
 * create boots the loader again and returns a new level, so tests do not share world state through
 * this class.
 */
package net.fennotra.burntxdynamict_compat;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.fml.loading.StandInLoader;
import net.pixelbank.burnt.network.BurntModVariables;

/**
 * Boots the mod through the stand-in loader (with the Mixin agent Surefire passes) and builds
 * stand-in worlds for the tests.
 */
final class TestWorld {
    /**
     * A fixed spot at height 64 that tests can share as their working position.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    private TestWorld() {
    }

    static ServerLevel create() {
        try {
            StandInLoader.boot();
        } catch (Exception e) {
            // The checked failure from boot is wrapped so callers need no throws clause, and a
            // failed boot still stops the test.
            throw new IllegalStateException(e);
        }
        return new ServerLevel();
    }

    static BurntModVariables.MapVariables settings(ServerLevel level) {
        return BurntModVariables.MapVariables.get(level);
    }

    static Block block(String id) {
        return net.minecraftforge.registries.ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
    }

    @SuppressWarnings("unchecked")
    static <T extends Comparable<T>> T value(BlockState state, String property) {
        // The property is found by name in the block's state definition. The cast is unchecked, so
        // a caller asking for the wrong T gets a ClassCastException where the value is used, not
        // here.
        Property<T> found = (Property<T>) state.m_60734_().m_49965_().m_61081_(property);
        if (found == null) {
            // fail throws, so a missing property never reaches the read below.
            fail(state + " has no property " + property);
        }
        return state.m_61143_(found);
    }

    @SuppressWarnings("unchecked")
    static <T extends Comparable<T>> BlockState with(BlockState state, String property, T value) {
        // The result is a new state and the given one is left as it is, so callers must still
        // place it in the level.
        return state.m_61124_((Property<T>) state.m_60734_().m_49965_().m_61081_(property), value);
    }

    static void ticksUntil(ServerLevel level, int max, BooleanSupplier done) {
        // The condition is tested before each tick, so nothing runs if it already holds. With max
        // 3 and a condition met after the second tick, exactly two ticks run.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            level.tick();
        }
        // The check is repeated after the loop because finishing on the last allowed tick must
        // pass, while running out of ticks must fail.
        if (!done.getAsBoolean()) {
            fail("Not done after " + max + " ticks");
        }
    }

    static void randomTicksUntil(ServerLevel level, BlockPos pos, int max, BooleanSupplier done) {
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            // Only the one given position gets random ticks, and nothing else in the level
            // advances.
            level.randomTick(pos);
        }
        if (!done.getAsBoolean()) {
            fail("Not done after " + max + " random ticks");
        }
    }
}
