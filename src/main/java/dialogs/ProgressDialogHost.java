package dialogs;

/**
 * Marks a screen that can host the "please wait" progress dialog of a running job; the payment
 * screens are such hosts.
 */
public interface ProgressDialogHost {
}
