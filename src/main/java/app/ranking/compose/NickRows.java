package app.ranking.compose;

import app.map.panel.ContestItemViewModel;

import widgets.NickBadgesKt;

/**
 * The contest card's nickname composables (widgets/NickBadges.kt) in the form the app's restart
 * lambdas call them: with the app's {@link runtime.Composer} and the changed flags.
 */
public final class NickRows {
    private NickRows() {
    }

    /** The user's nickname in a contest card. */
    public static void renderNickRow(ContestItemViewModel model, runtime.Composer composer, int changed) {
        NickBadgesKt.NickRow(model, composer.real, changed);
    }

    /** The user's result line in a contest card. */
    public static void renderNickDetails(ContestItemViewModel model, runtime.Composer composer, int changed) {
        NickBadgesKt.NickDetails(model, composer.real, changed);
    }

    /** The user's rank badge in a contest card. */
    public static void renderNickBadge(ContestItemViewModel model, runtime.Composer composer, int changed) {
        NickBadgesKt.NickBadge(model, composer.real, changed);
    }
}
