package app.recommend2;

/**
 * The pages of the recommendation intro dialog: the initial page first, then the tutorial. The
 * name is what the dialog saves in its state.
 */
public enum HazeConfig {
    INITIAL,
    TUTORIAL
}
