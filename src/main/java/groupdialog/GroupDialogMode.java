package groupdialog;

/** Whether the favourites group dialog creates a new group or edits an existing one. */
public enum GroupDialogMode {
    CREATE,
    EDIT
}
