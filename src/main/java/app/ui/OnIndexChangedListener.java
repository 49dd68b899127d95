package app.ui;

/**
 * Callback that receives an index when that index changes.
 */
public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
