package localization;

/**
 * Stand-in for the screen and dialog texts of the Przelewy24 (P24) payment SDK, a payment gateway
 * that is not part of this build. The SDK kept these texts encoded; this stand-in holds none of
 * them. Each text is read from the system property {@code localization.Messages.<NAME>} and is
 * empty while that property is unset.
 */
public final class Messages {
    public static final String CARD_ACTION_BAR_TEXT = text("CARD_ACTION_BAR_TEXT");
    public static final String CARD_SCREEN_TITLE = text("CARD_SCREEN_TITLE");
    public static final String DEFAULT_POSITIVE_BUTTON = text("DEFAULT_POSITIVE_BUTTON");
    public static final String DEFAULT_NEGATIVE_BUTTON = text("DEFAULT_NEGATIVE_BUTTON");
    public static final String CONFIRM_DIALOG_MESSAGE = text("CONFIRM_DIALOG_MESSAGE");
    public static final String CONFIRM_DIALOG_TITLE = text("CONFIRM_DIALOG_TITLE");
    public static final String CONFIRM_DIALOG_POSITIVE_BUTTON = text("CONFIRM_DIALOG_POSITIVE_BUTTON");
    public static final String CONFIRM_DIALOG_NEGATIVE_BUTTON = text("CONFIRM_DIALOG_NEGATIVE_BUTTON");
    /** Shown in the progress dialog while the payment page loads. */
    public static final String loadingMessage = text("loadingMessage");
    /** Title and message of the dialog shown when a Google Pay payment fails. */
    public static final String ERROR_TITLE = text("ERROR_TITLE");
    public static final String ERROR_MESSAGE = text("ERROR_MESSAGE");
    /** Texts of the bank settings screen. */
    public static final String settingsTitle = text("settingsTitle");
    public static final String smsLabel = text("smsLabel");
    public static final String credentialsLabel = text("credentialsLabel");
    public static final String mobileStylesLabel = text("mobileStylesLabel");
    public static final String banksHeader = text("banksHeader");
    public static final String banksEmpty = text("banksEmpty");
    public static final String removeButton = text("removeButton");
    public static final String removeDialogTitle = text("removeDialogTitle");
    public static final String removeDialogMessage = text("removeDialogMessage");
    public static final String yesButton = text("yesButton");
    public static final String noButton = text("noButton");

    private Messages() {
    }

    private static String text(String name) {
        return System.getProperty("localization.Messages." + name, "");
    }
}
