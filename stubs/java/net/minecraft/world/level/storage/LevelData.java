// Stand-in for Minecraft 1.20.1's LevelData: the weather of a level.
package net.minecraft.world.level.storage;

public class LevelData {
    private boolean raining;

    public boolean m_6533_() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }
}
