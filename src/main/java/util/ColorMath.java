package util;

public abstract class ColorMath {

    /**
     * Replaces the alpha byte, e.g. withAlpha(0x00123456, 255) gives 0xFF123456.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
