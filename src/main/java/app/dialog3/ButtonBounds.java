package app.dialog3;

/**
 * Vertical position of a button inside its scrolling parent: its top edge and its height, in
 * pixels. Compared by value, so it can key a remembered computation.
 */
public final class ButtonBounds {
    public final float top;
    public final int height;

    public ButtonBounds(float top, int height) {
        this.top = top;
        this.height = height;
    }

    public float getTop() {
        return top;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonBounds)) {
            return false;
        }
        ButtonBounds that = (ButtonBounds) other;
        return Float.compare(top, that.top) == 0 && height == that.height;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(top) * 31 + Integer.hashCode(height);
    }

    @Override
    public String toString() {
        return "ButtonBounds(top=" + top + ", height=" + height + ")";
    }
}
