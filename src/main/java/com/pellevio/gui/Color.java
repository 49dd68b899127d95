package com.pellevio.gui;

/**
 * Class for custom colors definition.
 */
public class Color {
  
    public static final int BLACK = 0x000000;
    public static final int PINK = 0xffafaf;
    public static final int BLUE = 0x0000ff;
    public static final int SKY_BLUE = 0x00bfff;
    public static final int SKY_BLUE1 = 0x1E90FF;
    public static final int SKY_BLUE4 =   0x00B2EE;
    public static final int LIGHT_BLUE = 0xb0e2ff;
    public static final int DARK_BLUE = 0x294184;
    public static final int VERY_DARK_BLUE = 0x000040;
    public static final int MAGENTA = 0xff0090;
    public static final int NAVY_BLUE = 0x7483AC;
    public static final int WHITE = 0xffffff;
    public static final int VERRY_LIGHT_GRAY = 0xB6B6B6;
    public static final int SILVER = 0xc0c0c0;
    public static final int LIGHTER_GRAY = 0xacacac;
    public static final int LIGHT_GRAY = 0x909090;
    public static final int GRAY = 0x5F5F5F;
    public static final int DARK_GRAY = 0x505050;
    public static final int KHAKI = 0xF0E68C;
    public static final int YELLOW = 0xffff00;
    public static final int ORANGE = 0xffc800;
    public static final int LINE = 0x707070;
    public static final int GREEN = 0x00ff00;
    public static final int SANGRIA = 0x92000A;
    public static final int DARK_GREEN = 0x208020;
    public static final int RED = 0xff0000;
   
    /** Gets inverted color.
     * @param color Color to be inverted
     * @return Inverted color
     */
    public static int invert(final int color) {
        // Keeps the top byte (alpha) as it is and flips only the RGB bits. For example, 0xFF102030
        // becomes 0xFFEFDFCF.
        return (~color & 0x00ffffff) | (~0x00ffffff & color);
    }

    /** Gets desaturated color.
     * @param color Color to be desaturated
     * @param saturation Desaturation intensity in range [-1.0; 1.0]
     * @return Desaturated color
     */
    public static int desaturate(final int color, float saturation) {
        saturation = Math.max(-1.0f, Math.min(saturation, 1.0f));
        // Fixed point with 256 meaning 1.0. A value of 1.0 moves each channel fully to gray, and
        // negative values push channels away from gray, which the clamps below bound to 0..255.
        int k = (int) (saturation * 256.0f);
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        // The weights sum to 256, so the shift by 8 gives a weighted average. For white,
        // (255*256)>>8 = 255.
        int gray = (r * 77 + g * 150 + b * 29) >> 8;
        r = Math.max(0, Math.min(r + (((gray - r) * k) >> 8), 0xff));
        g = Math.max(0, Math.min(g + (((gray - g) * k) >> 8), 0xff));
        b = Math.max(0, Math.min(b + (((gray - b) * k) >> 8), 0xff));
        // The top byte of the input is carried over unchanged.
        int t = color & 0xff000000;
        return t | (r << 16) | (g << 8) | b;
    }

    /**
    * Gets relative color
    * @param color Color to be relative
    * @param relativity Color relativity
    * @return relative color
    **/
    public static int getRelativeColor(final int color, int relativity) {
        // Offset so that relativity 0 leaves the color unchanged. Each channel is scaled by
        // (256+relativity)/256; for example, 64 gives 1.25x, so 200 becomes 250, and results are
        // clamped to 255.
        relativity += 256;
        int r = Math.max(0, Math.min(((color >> 16) & 0xff) * relativity >> 8, 0xff));
        int g = Math.max(0, Math.min(((color >> 8) & 0xff) * relativity >> 8, 0xff));
        int b = Math.max(0, Math.min((color & 0xff) * relativity >> 8, 0xff));
        // Alpha is preserved.
        int t = (color >> 24) & 0xff;
        return (t << 24) | (r << 16) | (g << 8) | b;
    }

    /**
    * Alpha-blend 32 bit color with background of alpha value of 255.
    * @param src color with alpha value
    * @param dst background color with alpha = 255 (255 << 24)
    * @return color
    */
    public static int alphaBlend(final int src, final int dst) {
        // Alpha 0 returns dst forced opaque. Alpha 255 returns src unchanged, including its alpha
        // byte.
        final int alpha = (src >> 24) & 0xFF;
        if (alpha == 0) {
            return 0xFF000000 | dst;
        }
        if (alpha == 255) {
            return src;
        }

        final int inverseAlpha = 255 - alpha;
        int alphaRB = (src >> 16) & 0xFF;
        int inverseAlphaRB = (dst >> 16) & 0xFF;
        // Integer division truncates. With alpha 128, src 255 and dst 0, the result is 32640/255 =
        // 128.
        alphaRB = (alphaRB * alpha + inverseAlphaRB * inverseAlpha) / 255;
        int alphaG = (src >> 8) & 0xFF;
        int inverseAlphaG = (dst >> 8) & 0xFF;
        alphaG = (alphaG * alpha + inverseAlphaG * inverseAlpha) / 255;
        int alphaB = (src) & 0xFF;
        int inverseAlphaB = (dst) & 0xFF;
        alphaB = (alphaB * alpha + inverseAlphaB * inverseAlpha) / 255;
        return 0xFF000000 | (alphaRB << 16) | (alphaG << 8) | alphaB;
    }

}
