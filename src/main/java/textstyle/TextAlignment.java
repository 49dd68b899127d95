package textstyle;

/**
 * A text alignment by Compose's raw TextAlign value: 1 left, 2 right, 3 center, 4 justify,
 * 5 start, 6 end.
 */
public final class TextAlignment {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
    public static final int JUSTIFY = 4;
    public static final int START = 5;
    public static final int END = 6;

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    /**
     * The Compose TextAlign with this raw value. TextAlign is a Kotlin value class, whose boxing
     * function Java cannot name directly, so it is looked up by its JVM name.
     */
    public androidx.compose.ui.text.style.TextAlign toTextAlign() {
        try {
            return (androidx.compose.ui.text.style.TextAlign) androidx.compose.ui.text.style.TextAlign.class
                    .getMethod("box-impl", int.class).invoke(null, this.value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextAlign cannot be created", e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case LEFT:
                return "Left";
            case RIGHT:
                return "Right";
            case CENTER:
                return "Center";
            case JUSTIFY:
                return "Justify";
            case START:
                return "Start";
            case END:
                return "End";
            default:
                return "Invalid";
        }
    }
}
