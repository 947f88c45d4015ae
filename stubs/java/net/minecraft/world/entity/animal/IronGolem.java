// Stand-in for Minecraft 1.20.1's IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Takes only a level, unlike the game's IronGolem, which also takes its EntityType.
 */
public class IronGolem extends Entity {
    public IronGolem(Level level) {
        super(level);
    }
}
