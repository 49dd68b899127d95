package prompt;

/**
 * The auto prompt modes of PaymentSupportedActivity, kept there as an int: 1 = ONE_SERVICE (the
 * offer has a single service, prompted at once), 2 = TRIAL_SERVICE (a trial prompted at once),
 * 3 = NONE (the user picks from the list).
 */
public final class AutoPromptModes {
    public static final int ONE_SERVICE = 1;
    public static final int TRIAL_SERVICE = 2;
    public static final int NONE = 3;

    private AutoPromptModes() {
    }

    /**
     * Whether declining the purchase closes the screen: only when the screen was opened to prompt
     * for one service or a trial, so nothing else is left to choose.
     */
    public static boolean finishOnDecline(int mode) {
        return mode == ONE_SERVICE || mode == TRIAL_SERVICE;
    }
}
