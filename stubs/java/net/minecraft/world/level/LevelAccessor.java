// Stand-in for Minecraft 1.20.1's LevelAccessor (with the reader, writer and entity getter it extends in the game).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

/**
 * Gathers the level calls used here, and only m_46859_ has a body; it counts just the plain air
 * block as empty, where the game also counts cave and void air.
 */
public interface LevelAccessor extends BlockGetter {
    boolean m_7731_(BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags);

    boolean m_46961_(BlockPos pos, boolean drop);

    boolean m_5776_();

    LevelData m_6106_();

    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    Holder<Biome> m_204166_(BlockPos pos);

    void m_46796_(int event, BlockPos pos, int data);

    void m_186460_(BlockPos pos, Block block, int delay);

    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).isAir();
    }
}
