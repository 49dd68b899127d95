package app.helpers;

/**
 * Per-screen helper slot of the profile screens; the screen keeps one while it is shown. No
 * behaviour of its own is used by the screens yet.
 */
public class ScreenHelper {
}
