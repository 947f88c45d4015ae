// Stand-in for Minecraft 1.20.1's SoundType: the sound sets the blocks name (no audio here).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_154674_ = new SoundType("azalea_leaves");

    public final String name;

    /**
     * This holds only a name, while the game's SoundType carries sounds, volume and pitch.
     */
    private SoundType(String name) {
        this.name = name;
    }
}
