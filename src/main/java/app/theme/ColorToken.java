package app.theme;

/**
 * One packed Compose colour (the long form of {@code Color}) kept as a theme token, such as the
 * accent colour of the palette.
 */
public final class ColorToken {
    public final long value;

    public ColorToken(long value) {
        this.value = value;
    }
}
