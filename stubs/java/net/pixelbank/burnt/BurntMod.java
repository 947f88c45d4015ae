// Stand-in for Burnt's BurntMod: registers Burnt's blocks and entities and runs work queued for later server ticks.
package net.pixelbank.burnt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.init.BurntModEntities;

@Mod("burnt")
public class BurntMod {
    private static final Queue<Work> WORK = new ConcurrentLinkedQueue<>();

    public BurntMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BurntModBlocks.REGISTRY.register(bus);
        BurntModEntities.REGISTRY.register(bus);
        ServerLevel.addServerTickListener(BurntMod::runServerWork);
    }

    public static void queueServerWork(int tick, Runnable action) {
        WORK.add(new Work(action, tick));
    }

    private static void runServerWork() {
        List<Work> due = new ArrayList<>();
        for (Iterator<Work> it = WORK.iterator(); it.hasNext(); ) {
            Work work = it.next();
            if (--work.ticks <= 0) {
                it.remove();
                due.add(work);
            }
        }
        due.forEach(work -> work.action.run());
    }

    private static final class Work {
        private final Runnable action;
        private int ticks;

        private Work(Runnable action, int ticks) {
            this.action = action;
            this.ticks = ticks;
        }
    }
}
