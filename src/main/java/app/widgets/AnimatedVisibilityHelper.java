package app.widgets;

import androidx.compose.ui.Modifier;

import app.dashboard.DashboardViewModel2;
import app.dashboard.OfferData;

/**
 * Java entry points of the dashboard offer composables in {@code OfferItemComposables.kt}, taking
 * the app's composer wrapper: each draws the Kotlin composable with the wrapped Compose composer.
 */
public final class AnimatedVisibilityHelper {

    private AnimatedVisibilityHelper() {
    }

    /** Draws {@link OfferItemComposablesKt#OfferItem} for one offer. */
    public static void renderOfferItem(Modifier modifier, DashboardViewModel2 viewModel, OfferData offer, w0.o_2 composer, int changed) {
        OfferItemComposablesKt.OfferItem(modifier, viewModel, offer, composer.real, 0);
    }
}
