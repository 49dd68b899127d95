package app.transport2;

/**
 * The source a {@link ValueAction} was made for; it only tags where the fixed value came from.
 */
public final class HazeCalculator {
    public final String name;

    public HazeCalculator(String name) {
        this.name = name;
    }
}
