package app.dialog.text;

/**
 * The kind of a {@link DialogText}, which decides how the dialog shows that piece of text. No
 * caller in the tree names a kind yet, so none is declared here.
 */
public enum DialogTextType {
}
