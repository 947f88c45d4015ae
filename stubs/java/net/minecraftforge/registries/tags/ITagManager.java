// Stand-in for Forge 47's ITagManager and ITag: a tag's registered members, from the tag data.
package net.minecraftforge.registries.tags;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.IForgeRegistry;

public interface ITagManager<T> {
    ITag<T> getTag(TagKey<T> tag);

    record ITag<T>(TagKey<T> key, IForgeRegistry<T> registry) {
        public List<T> values() {
            return key.members().stream().map(registry::getValue).filter(Objects::nonNull).toList();
        }

        public Optional<T> getRandomElement(RandomSource random) {
            List<T> values = values();
            return values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.nextInt(values.size())));
        }
    }
}
