package app.permission;

/**
 * Receives a regulatory action together with its type from the dialog fragment.
 */
public interface OnRegulatoryActionListener {
    void onAction(int action, int type);
}
