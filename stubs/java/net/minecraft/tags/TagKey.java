// Stand-in for Minecraft 1.20.1's TagKey: a tag whose members are read from data/<ns>/tags/<registry>/<path>.json on the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the first matching file on the class path is read, its replace and required fields are
 * ignored, and the result is cached for the whole run; the game's TagKey holds no members, and the
 * game merges a tag's files across data packs.
 */
public record TagKey<T>(ResourceKey<T> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<T> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) {
        return members().contains(id);
    }

    public Set<ResourceLocation> members() {
        Set<ResourceLocation> cached = MEMBERS.get(this);
        if (cached == null) {
            cached = new HashSet<>();
            String folder = registry.equals(Registries.BLOCK) ? "blocks" : registry.location().getPath();
            String file = "data/" + location.getNamespace() + "/tags/" + folder + "/" + location.getPath() + ".json";
            try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
                if (in != null) {
                    JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) {
                            cached.addAll(new TagKey<>(registry, new ResourceLocation(id.substring(1))).members());
                        } else {
                            cached.add(new ResourceLocation(id));
                        }
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot read tag " + file, e);
            }
            MEMBERS.put(this, cached);
        }
        return cached;
    }
}
