// Stand-in for Minecraft 1.20.1's Entity: an id, a position, a motion and a fire timer in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps only a position, a motion and a fire timer that nothing here counts down; the game's
 * constructor also takes an EntityType.
 */
public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private int remainingFireTicks;

    public Entity(Level level) {
        this.level = level;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 position() {
        return position;
    }

    public String m_20149_() {
        return uuid.toString();
    }

    public double m_20275_(double x, double y, double z) {
        double dx = position.x() - x, dy = position.y() - y, dz = position.z() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    public void setSecondsOnFire(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }
}
