package actions;

import app.hints.IndexListener;

/**
 * The action executor of a menu bar: keeps the index of the action picked last (kind tells which
 * screen's menu it serves; 28: the trip planner's).
 */
public final class DefaultActionExecutor implements IndexListener {
    public final int kind;
    /** The index of the action picked last, -1 before any. */
    public volatile int lastIndex = -1;

    public DefaultActionExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void onIndexChanged2(int index) {
        this.lastIndex = index;
    }
}
