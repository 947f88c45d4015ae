// Stand-in for Forge's mod loader: boots Minecraft's blocks, the installed Dynamic Trees and Burnt stand-ins, then the mods named in META-INF/mods.toml.
package net.minecraftforge.fml.loading;

import com.ferreusveritas.dynamictrees.DynamicTrees;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.pixelbank.burnt.BurntMod;

public class StandInLoader {
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static List<ResourceLocation> loadedBlocks;

    public static void main(String[] args) throws Exception {
        boot().forEach(System.out::println);
    }

    public static synchronized List<ResourceLocation> boot() throws Exception {
        if (loadedBlocks != null) {
            return loadedBlocks;
        }
        Blocks.bootstrap();
        Set<String> modIds = new LinkedHashSet<>();
        List<Class<?>> mods = new ArrayList<>(List.of(DynamicTrees.class, BurntMod.class));
        mods.addAll(findMods(modIds));
        List<EventBus> buses = new ArrayList<>();
        for (Class<?> mod : mods) {
            EventBus bus = new EventBus();
            String id = mod.getAnnotation(Mod.class).value();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(id, bus));
            ModList.get().add(id);
            mod.getDeclaredConstructor().newInstance();
            buses.add(bus);
        }
        FMLJavaModLoadingContext.set(null);
        // Only the block and entity type registries get a RegisterEvent here, blocks on every bus
        // first; Forge fires one for every registry.
        buses.forEach(bus -> bus.post(new RegisterEvent(ForgeRegistries.BLOCKS)));
        buses.forEach(bus -> bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES)));
        for (EventBus bus : buses) {
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            bus.post(setup);
            // Each bus's queued work runs straight after its own setup event; Forge runs enqueued
            // work only once the event has reached every mod.
            setup.runEnqueuedWork();
        }
        loadedBlocks = ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> modIds.contains(id.getNamespace())).toList();
        return loadedBlocks;
    }

    private static List<Class<?>> findMods(Set<String> modIds) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        ClassLoader loader = StandInLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String toml = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
            Matcher matcher = MOD_ID.matcher(toml.split("\\[\\[dependencies")[0]);
            Set<String> ids = new LinkedHashSet<>();
            while (matcher.find()) {
                ids.add(matcher.group(1));
            }
            modIds.addAll(ids);
            URI uri = url.toURI();
            if ("jar".equals(uri.getScheme())) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
            }
            Path root = Paths.get(uri).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    // Mod classes are found by searching raw class bytes for the Mod annotation's
                    // descriptor, where Forge reads annotations from its scan of the mod files.
                    if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod;")) {
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                        Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                        Mod mod = type.getAnnotation(Mod.class);
                        if (mod != null && ids.contains(mod.value())) {
                            found.add(type);
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot scan " + root, e);
            }
        }
        return found;
    }
}
