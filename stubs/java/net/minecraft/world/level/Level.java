// Stand-in for Minecraft 1.20.1's Level: a world that can tell day from night.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
    public abstract boolean m_46461_();
}
