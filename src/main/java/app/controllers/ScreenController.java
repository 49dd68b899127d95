package app.controllers;

/**
 * Per-screen controller slot of the profile screens; the screen keeps one while it is shown. No
 * behaviour of its own is used by the screens yet.
 */
public class ScreenController {
}
