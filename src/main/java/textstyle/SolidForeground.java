package textstyle;

import androidx.compose.ui.graphics.Brush;

/** Text painted in one solid colour; its alpha is the colour's own alpha. */
public final class SolidForeground implements ForegroundStyle {
    public final long value;

    public SolidForeground(long value) {
        this.value = value;
    }

    @Override
    public long color() {
        return this.value;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public float alpha() {
        // Compose's Color.alpha: 8 bits at the top for sRGB colours (colour-space id 0 in the
        // low 6 bits), else 10 bits above the colour-space id.
        if ((this.value & 0x3fL) == 0L) {
            return ((this.value >>> 56) & 0xffL) / 255.0F;
        }
        return ((this.value >>> 6) & 0x3ffL) / 1023.0F;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidForeground && ((SolidForeground) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + Long.toHexString(this.value) + ")";
    }
}
