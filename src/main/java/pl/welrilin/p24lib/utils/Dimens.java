package pl.welrilin.p24lib.utils;

import android.content.Context;

/** Conversion of density-independent pixels to pixels for the payment screens built in code. */
public final class Dimens {
    private Dimens() {
    }

    /** The given dp in whole pixels of the context's display, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
