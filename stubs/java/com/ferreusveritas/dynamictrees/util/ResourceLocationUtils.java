// Stand-in for Dynamic Trees' ResourceLocationUtils: adds text before or after a location's path.
package com.ferreusveritas.dynamictrees.util;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationUtils {
    public static ResourceLocation prefix(ResourceLocation location, String prefix) {
        return new ResourceLocation(location.getNamespace(), prefix + location.getPath());
    }

    public static ResourceLocation suffix(ResourceLocation location, String suffix) {
        return new ResourceLocation(location.getNamespace(), location.getPath() + suffix);
    }
}
