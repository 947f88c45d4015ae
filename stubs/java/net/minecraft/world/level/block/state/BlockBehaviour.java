// Stand-in for Minecraft 1.20.1's BlockBehaviour: its Properties builder keeps the values it is given.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Keeps a Properties builder whose setters mostly just store a value, and of those values only
 * randomTicks and lightEmission are read back here.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        private boolean randomTicks;
        private SoundType soundType = SoundType.STONE;
        private MapColor mapColor = MapColor.NONE;
        private boolean ignitedByLava;
        private ToIntFunction<BlockState> lightEmission = state -> 0;
        private float strength;
        private boolean canOcclude = true;
        private PushReaction pushReaction = PushReaction.NORMAL;
        /**
         * Both predicates default to always true, where the game's defaults test whether the state
         * blocks motion and has a full collision shape.
         */
        private StatePredicate isSuffocating = (state, level, pos) -> true;
        private StatePredicate isViewBlocking = (state, level, pos) -> true;

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties;
            Properties copy = new Properties();
            copy.randomTicks = from.randomTicks;
            copy.soundType = from.soundType;
            copy.mapColor = from.mapColor;
            copy.ignitedByLava = from.ignitedByLava;
            copy.lightEmission = from.lightEmission;
            copy.strength = from.strength;
            copy.canOcclude = from.canOcclude;
            copy.pushReaction = from.pushReaction;
            copy.isSuffocating = from.isSuffocating;
            copy.isViewBlocking = from.isViewBlocking;
            return copy;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_284180_(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties m_278183_() {
            this.ignitedByLava = true;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60977_() {
            this.randomTicks = true;
            return this;
        }

        /**
         * Stores one number, where the game's strength sets both destroy time and explosion
         * resistance.
         */
        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_278166_(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }

        public Properties m_60960_(StatePredicate isSuffocating) {
            this.isSuffocating = isSuffocating;
            return this;
        }

        public Properties m_60971_(StatePredicate isViewBlocking) {
            this.isViewBlocking = isViewBlocking;
            return this;
        }

        public boolean randomTicks() {
            return randomTicks;
        }

        public int lightEmission(BlockState state) {
            return lightEmission.applyAsInt(state);
        }
    }
}
