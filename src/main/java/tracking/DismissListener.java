package tracking;

/** Told when a checkbox dialog is dismissed without a button choice (back press or outside tap). */
public interface DismissListener {
    void onDismissed();
}
