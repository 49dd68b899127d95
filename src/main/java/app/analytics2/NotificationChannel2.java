package app.analytics2;

/**
 * How the user asked to be reminded of an inspection or policy date; value is sent as the
 * "mv_remind_by" parameter (EventFactory.insuranceReminderEvent / policyReminderEvent).
 * The value strings follow the constant names (GUESS: the original strings are not in the tree).
 */
public enum NotificationChannel2 {
    /** A push notification on the phone (the only channel the reminder toggles send). */
    NOTIFICATION("notification");

    /** Parameter value. */
    public final String value;

    NotificationChannel2(String value) {
        this.value = value;
    }
}
