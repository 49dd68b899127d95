package consent;

/**
 * How the consent controller presents consent requests. It works in DIALOG mode, the only one,
 * in which the activity forwards dialog events to it.
 */
public enum ConsentMode {
    DIALOG
}
