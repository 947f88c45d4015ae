// Stand-in for Minecraft 1.20.1's MapColor: the colours the blocks name.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor f_283818_ = new MapColor(0x191919);
    public static final MapColor f_283825_ = new MapColor(0x4C4C4C);
    public static final MapColor f_283915_ = new MapColor(0x007C00);

    public final int col;

    private MapColor(int col) {
        this.col = col;
    }
}
