package app.dialog.text;

/**
 * One piece of a dialog's text: plain typed text ({@link DialogText}) or text linked to a URL
 * ({@link DialogUrlText}).
 */
public interface DialogContent {
}
