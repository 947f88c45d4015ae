// Stand-in for Minecraft 1.20.1's LootDataManager: reads data/<ns>/loot_tables/<path>.json from the class path.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only each pool's name and each entry's name, dropping rolls, weights, conditions and
 * functions; a missing file gives LootTable.EMPTY, as an unknown id does in the game.
 */
public class LootDataManager {
    public LootTable m_278676_(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/loot_tables/" + id.getPath() + ".json";
        try (InputStream in = LootDataManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return LootTable.EMPTY;
            }
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<LootTable.Pool> pools = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray("pools")) {
                JsonObject pool = element.getAsJsonObject();
                List<String> items = new ArrayList<>();
                for (JsonElement entry : pool.getAsJsonArray("entries")) {
                    items.add(entry.getAsJsonObject().get("name").getAsString());
                }
                pools.add(new LootTable.Pool(pool.has("name") ? pool.get("name").getAsString() : "", items));
            }
            return new LootTable(pools);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read loot table " + file, e);
        }
    }
}
