package app.map;

import com.welrira.R;

/**
 * The phases a navigation start goes through, held by {@link NavigationStartPhaseState} and shown
 * by the start screen (title, message, icon and retry button per phase).
 *
 * <p>Order: the ordinals are switched on by MapEventHandler2 (UserAcceptedInfoDialog) and
 * NavigationResultHandler (Android Auto), which fix 2 = FORCE_AUTH (registration check),
 * 7 = NO_SERVICE_ERROR (stop navigation, account services) and 9 = ERROR (restart / toast with the
 * state's message). 0 and 5 are the two "fix a device setting" phases; 5 starts the location
 * helper, so it is taken as NO_ACCESS_TO_GPS and 0 as NO_INTERNET_CONNECTION (GUESS: the two could
 * be swapped). The positions of the waiting phases (1, 3, 4, 6) are not fixed by any caller, and the
 * phase at 8 is named by no caller at all: {@link #UNNAMED_8} only keeps ERROR at 9.
 *
 * <p>Resources: no caller names the resource of a phase, so only what callers require is set:
 * ERROR has a title (LocationRouteViewModel uses it as the message of a message-less error and
 * requires it). Phases without an icon show the progress spinner, those without a button text no
 * retry button.
 */
public enum NavigationStartPhase {
    /** No network when the start needs one (ordinal 0: AA toast / phone settings helper; GUESS). */
    NO_INTERNET_CONNECTION(null, null, null, null),
    /** Waiting for the network to come back (position not fixed by callers). */
    CONNECTING_TO_INTERNET(null, null, null, null),
    /** The account has to be (re)authorised first (ordinal 2: registration check). */
    FORCE_AUTH(null, null, null, null),
    /** Waiting for a position fix (position not fixed by callers). */
    DETERMINING_LOCALIZATION(null, null, null, null),
    /** Route requested, waiting for it (position not fixed by callers). */
    DOWNLOADING_ROUTE(null, null, null, null),
    /** No access to the location (ordinal 5: location helper; GUESS). */
    NO_ACCESS_TO_GPS(null, null, null, null),
    /** Route ready, navigation can start (position not fixed by callers). */
    READY_FOR_NAVIGATION(null, null, null, null),
    /** The navigation service is not available for the account (ordinal 7: account services). */
    NO_SERVICE_ERROR(null, null, null, null),
    /** Position holder: the phase at ordinal 8 is used by no caller in the tree. */
    UNNAMED_8(null, null, null, null),
    /** Any other failure, optionally with the state's message (ordinal 9: restart). */
    ERROR(R.string.error, null, null, null);

    /** Waiting-for-network checks. */
    public static final Companion Companion = new Companion();

    /** Title string, or null for none. */
    public final Integer titleRes;
    /** Message string, or null to use the state's message. */
    public final Integer messageRes;
    /** Icon drawable, or null to show the progress spinner. */
    public final Integer iconRes;
    /** Retry button text, or null for no button. */
    public final Integer buttonTextRes;

    NavigationStartPhase(Integer titleRes, Integer messageRes, Integer iconRes, Integer buttonTextRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.buttonTextRes = buttonTextRes;
    }

    /** Helpers over the phases (NoInternetTimer polls while one of the network phases is set). */
    public static final class Companion {
        private Companion() {
        }

        /** True for the two phases that wait for the network. */
        public boolean isWaitingForInternet(NavigationStartPhase phase) {
            return phase == NO_INTERNET_CONNECTION || phase == CONNECTING_TO_INTERNET;
        }
    }
}
