package app.enums;

/**
 * Names of enums passed around as ints ({@code ordinal + 1}, see ActionType), as stored in intent
 * extras and fragment arguments and matched back by name.
 */
public final class EnumNames {
    private static final String[] DIALOG_MODES = {"ACCEPT", "PROGRESS", "RETRY"};
    private static final String[] REGULATORY_TYPES = {"MY_CT", "MY_DRIVING_STYLE", "MY_CT_WITH_DRIVING_STYLE"};
    private static final String[] REGULATIONS_MODES = {"EULA", "PRIVACY_POLICY"};

    private EnumNames() {
    }

    /** Mode of the regulatory step dialog: 1 ACCEPT, 2 PROGRESS, 3 RETRY. */
    public static String dialogModeName(int value) {
        return DIALOG_MODES[ActionType.ordinal(value)];
    }

    /** Same names as {@link #dialogModeName(int)}, used when the dialog reads its mode back. */
    public static String modeName(int value) {
        return dialogModeName(value);
    }

    /** Regulatory type of a RegulatoryTypeData: 1 MY_CT, 2 MY_DRIVING_STYLE, 3 MY_CT_WITH_DRIVING_STYLE. */
    public static String regulatoryTypeName(int value) {
        return REGULATORY_TYPES[ActionType.ordinal(value)];
    }

    /** Document shown by the regulations screen: 1 EULA, 2 PRIVACY_POLICY. */
    public static String regulationsModeName(int value) {
        return REGULATIONS_MODES[ActionType.ordinal(value)];
    }
}
