package app.buttons;

import androidx.compose.ui.Modifier;

import app.dashboard.DashboardButtonData;

import kotlin.jvm.functions.Function1;

/** The dashboard buttons' composables for Java callers passing the app's composer. */
public final class DashboardButtons {
    private DashboardButtons() {
    }

    /** Draws one dashboard button ({@link DashboardButtonViews#DashboardButton}). */
    public static void drawButton(Modifier modifier, long color, DashboardButtonData data, float elevation,
            Function1 onClick, runtime.Composer composer, int changed) {
        // 0: the composable compares every argument itself.
        DashboardButtonViews.DashboardButton(modifier, color, data, elevation, onClick, composer.real, 0);
    }
}
