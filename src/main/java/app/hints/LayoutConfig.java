package app.hints;

/**
 * Layout request held by MapLayoutController.pendingConfig until the map window is ready.
 * No code in the tree reads or sets its contents, so it carries no members yet.
 */
public final class LayoutConfig {
}
