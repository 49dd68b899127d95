package app.dialog3;

/**
 * Which permission dialog is up: none, the explanation shown before asking, the rationale after a
 * denial, or the renewal dialog for a permission the user has to re-grant in the settings.
 */
public enum DialogType {
    NONE,
    EXPLAIN_DIALOG,
    RATIONALE_DIALOG,
    RENEWAL_DIALOG
}
