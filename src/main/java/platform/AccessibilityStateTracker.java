package platform;

/** Checks the content's semantics for changes after a layout pass, once per posted check. */
public abstract class AccessibilityStateTracker {
    public final Host view;
    /** Set while a check is posted and not yet run. */
    public boolean checkingForSemanticsChanges;

    protected AccessibilityStateTracker(Host view) {
        this.view = view;
    }

    /** Compares the semantics with the last snapshot and sends accessibility events. */
    public abstract void checkForSemanticsChanges();

    /** The view whose layout is brought up to date first. */
    public interface Host {
        void measureAndLayout(boolean sendPointerUpdate);
    }
}
