package app.settings;

/** Lets clicks through only while enabled; re-enabled by a posted task after a click. */
public class ClickGate {
    public volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** True when a click may go through now; closes the gate until it is enabled again. */
    public boolean tryPass() {
        if (!enabled) {
            return false;
        }
        enabled = false;
        return true;
    }
}
