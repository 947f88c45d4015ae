package net.fennotra.burntxdynamict_compat;

import com.ferreusveritas.dynamictrees.api.registry.RegistryHandler;

import net.fennotra.burntxdynamict_compat.block.ModBlocks;
import net.fennotra.burntxdynamict_compat.block.ModLeaves;
import net.fennotra.burntxdynamict_compat.block.ModSoils;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers the blocks and rooty soils, then on common setup links Burnt's
 * ground blocks to the soils and the burn leaves and branches to the Dynamic Trees species and
 * families.
 */
@Mod(BurntxDynamicTreesCompat.MOD_ID)
public class BurntxDynamicTreesCompat {
    public static final String MOD_ID = "burntxdynamict_compat";

    public BurntxDynamicTreesCompat() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The soils' rooty blocks are registered through Dynamic Trees' handler under this mod id.
        RegistryHandler.setup(MOD_ID);
        ModBlocks.register(modEventBus);
        // Soils are registered after setup(MOD_ID), so their rooty blocks land under this mod's
        // namespace.
        ModSoils.registerSoils();

        // Common setup is a mod lifecycle event, so the listener goes on the mod bus, not the game
        // bus.
        modEventBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::commonSetup);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Both need every block registered, so they run as queued work after registration.
        event.enqueueWork(() -> {
            ModSoils.buildMap();
            ModLeaves.register();
        });
    }
}
