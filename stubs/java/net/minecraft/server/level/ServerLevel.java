// Stand-in for Minecraft 1.20.1's ServerLevel: one world holding blocks, block entities, entities, weather, time and one biome.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    private static final List<Runnable> SERVER_TICK_LISTENERS = new CopyOnWriteArrayList<>();

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<ScheduledTick, Long> scheduledTicks = new LinkedHashMap<>();
    private final LevelData levelData = new LevelData();
    private final MinecraftServer server = new MinecraftServer();
    private final RandomSource random = RandomSource.m_216327_();
    private long gameTime;
    private boolean day = true;
    private ResourceLocation biome = new ResourceLocation("plains");

    private record ScheduledTick(BlockPos pos, Block block) {
    }

    public static void addServerTickListener(Runnable listener) {
        SERVER_TICK_LISTENERS.add(listener);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && m_8055_(pos).m_60734_() == state.m_60734_()
                && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                blockEntities.put(pos, blockEntity);
            }
        }
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                BlockState neighbor = m_8055_(neighborPos);
                neighbor.m_60734_().m_6861_(neighbor, this, neighborPos, old.m_60734_(), pos, false);
            }
        }
        return true;
    }

    /**
     * The drop flag is ignored in this stub, so no items are dropped, whereas Minecraft drops the
     * block's resources when it is true.
     */
    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_8055_(pos).isAir() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public boolean m_5776_() {
        return false;
    }

    @Override
    public LevelData m_6106_() {
        return levelData;
    }

    /**
     * Day here is a flag set through setDay, unlike Minecraft, which works it out from the sky
     * darkness at the level's time.
     */
    @Override
    public boolean m_46461_() {
        return day;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && box.contains(entity.position()) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    /**
     * Every position gets the same biome id and a new Biome object on each call in this stub,
     * whereas Minecraft looks the biome up per position.
     */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return new Holder<>(biome, new Biome());
    }

    @Override
    public void m_46796_(int event, BlockPos pos, int data) {
        // Level events are sounds and particles for clients; there is no client here.
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.putIfAbsent(new ScheduledTick(pos, block), gameTime + delay);
    }

    public boolean hasScheduledTick(BlockPos pos, Block block) {
        return scheduledTicks.containsKey(new ScheduledTick(pos, block));
    }

    public void tick() {
        gameTime++;
        List<Map.Entry<ScheduledTick, Long>> due = new ArrayList<>();
        for (Map.Entry<ScheduledTick, Long> entry : scheduledTicks.entrySet()) {
            if (entry.getValue() <= gameTime) {
                due.add(entry);
            }
        }
        due.sort(Comparator.comparingLong(Map.Entry::getValue));
        for (Map.Entry<ScheduledTick, Long> entry : due) {
            scheduledTicks.remove(entry.getKey());
            BlockPos pos = entry.getKey().pos();
            BlockState state = m_8055_(pos);
            if (state.m_60734_() == entry.getKey().block()) {
                state.m_60734_().m_213897_(state, this, pos, random);
            }
        }
        SERVER_TICK_LISTENERS.forEach(Runnable::run);
    }

    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.isRandomlyTicking()) {
            state.m_60734_().m_213898_(state, this, pos, random);
        }
    }

    public void setRaining(boolean raining) {
        levelData.setRaining(raining);
    }

    public void setDay(boolean day) {
        this.day = day;
    }

    public void setBiome(ResourceLocation biome) {
        this.biome = biome;
    }
}
