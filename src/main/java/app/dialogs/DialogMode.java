package app.dialogs;

/** What the favourite dialog does; passed by name in the "param.dialog.mode" argument. */
public enum DialogMode {
    /** Edit an existing favourite (its tag). */
    MODIFICATION,
    /** Add the point as a new favourite. */
    CREATION
}
