package app.dialog3;

/**
 * Kind of dialog a permission request was answered in, as reported to analytics by name.
 */
public enum DialogKind {
    NATIVE_DIALOG
}
