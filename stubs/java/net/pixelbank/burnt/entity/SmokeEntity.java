// Stand-in for Burnt's SmokeEntity: a smoke puff that only exists in the level (no behaviour, no renderer).
package net.pixelbank.burnt.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SmokeEntity extends Entity {
    public SmokeEntity(Level level) {
        super(level);
    }
}
