// Stand-in for Minecraft 1.20.1's Projectile (a thrown snowball, for one).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * This is concrete here, but the game's Projectile is abstract.
 */
public class Projectile extends Entity {
    public Projectile(Level level) {
        super(level);
    }
}
