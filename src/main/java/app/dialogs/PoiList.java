package app.dialogs;

/**
 * Host of the roaming reminder (ReminderDialogFragment): when the dialog is dismissed it sends
 * the ROAMING_HANDLED broadcast and then tells its activity that the roaming reminder was handled
 * and that it may go on.
 */
public interface PoiList {
    /** The roaming reminder was answered or dismissed. */
    void onRoamingHandled();

    /** Called right after onRoamingHandled: the activity may go on with what the reminder held up. */
    void proceed();
}
