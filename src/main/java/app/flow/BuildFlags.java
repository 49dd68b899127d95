package app.flow;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BuildFlags {
    public static final boolean isOrange;
    public static final boolean hasGoogleOrOtherBrands;
    public static final boolean isGoogleOrPlay;
    public static final boolean isGoogle;
    public static final boolean isGoogleCopy;
    public static final boolean isPlay;
    public static final boolean hasNaviFeatures;
    public static final boolean isGoogleOrPlay2;
    public static final boolean hasLocationFeatures;
    public static final boolean isGoogleOnly;
    public static final boolean hasExtendedFeatures;
    public static final boolean isGoogleLite;
    public static final boolean isNotOrange;
    public static final boolean isGoogleNoOrange;
    public static final boolean isPlayOnly;
    public static final boolean hasAnyBrandFeature;
    public static final boolean isNaviPlus;
    public static final boolean isGoogleFull;

    static {
        // Reading this field forces ServerEnvironments to initialise first, so its table checks
        // run before any flag is set.
        AtomicBoolean arraySearch = ServerEnvironments.initialized;

        boolean orange = Flavor.ORANGE.isGoogle;
        isOrange = orange;
        boolean google = Flavor.GOOGLE.isGoogle;
        // Several of these flags are the same disjunction in a different order. Changing one needs
        // the same change in the others, or they will disagree.
        hasGoogleOrOtherBrands = google || orange || Flavor.PLUS.isGoogle || Flavor.PLAY.isGoogle || Flavor.TMOBILE_NAVI.isGoogle;

        boolean play = Flavor.PLAY.isGoogle;
        isGoogleOrPlay = google || play;
        isGoogle = google;
        isGoogleCopy = google;
        isPlay = play;
        hasNaviFeatures = google || orange || play || Flavor.PLUS.isGoogle || Flavor.TMOBILE_NAVI.isGoogle;

        isGoogleOrPlay2 = google || play;
        hasLocationFeatures = google || Flavor.TMOBILE_NAVI.isGoogle || Flavor.PLUS.isGoogle || play || orange;
        isGoogleOnly = google;
        hasExtendedFeatures = google || orange || Flavor.PLUS.isGoogle || Flavor.TMOBILE_NAVI.isGoogle || play;

        isGoogleLite = google;
        isNotOrange = !orange;
        isGoogleNoOrange = google;
        isPlayOnly = play;
        boolean plus = Flavor.PLUS.isGoogle;
        // True when any flavor other than GOOGLE is active.
        hasAnyBrandFeature = !play && !plus && !Flavor.TMOBILE_NAVI.isGoogle && !orange ? false : true;

        isNaviPlus = plus;
        isGoogleFull = google;
    }

    /**
     * Whether the ad-conversion reporting switch is offered in the analytics settings; shown on
     * the Google and Play builds, which are the ones that report conversions.
     */
    public static final boolean privacyOptionEnabled = isGoogleOrPlay;

    /**
     * Whether the vehicle details form shows its extra (third) checkbox option; offered on the
     * Google and Play builds.
     */
    public static final boolean extraOptionEnabled = isGoogleOrPlay;

    /**
     * Whether the recommendation-info task runs (otherwise an empty task is bound); assumed to be
     * the Google and Play builds, like the other optional reporting features.
     */
    public static final boolean recommendationInfoEnabled = isGoogleOrPlay;

    /** Whether this is a brand variant build (any flavor other than GOOGLE). */
    public static final boolean isVariant = hasAnyBrandFeature;

    /** Same as hasExtendedFeatures (declared after the static block, so it reads the set value). */
    public static final boolean extendedFeatures = hasExtendedFeatures;

    /**
     * Whether the try-or-buy (trial) prompt may be shown in the main menu; the trial is offered on
     * the Google and Play builds, like the other store-related features.
     */
    public static final boolean trialEnabled = isGoogleOrPlay;

    /**
     * Whether the consents screen starts with its header row (the introduction above the list);
     * shown on the Google and Play builds, which carry the consents introduction text.
     */
    public static final boolean consentsHeaderEnabled = isGoogleOrPlay;

    /**
     * Whether the driving style agreement is the combined "CT with driving style" one; the Play
     * build asks for that agreement (the other builds ask for the plain one).
     */
    public static final boolean ctWithBelvaDor = isPlayOnly;
}
