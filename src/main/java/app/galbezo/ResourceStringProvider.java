/*
 * Supplies a label read from a string resource through the stored context. Each call repeats the
 * lookup rather than caching the text.
 */
package app.galbezo;

import android.content.Context;

import belvador.ui.LabelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStringProvider implements LabelProvider {
    public final Context context;

    public ResourceStringProvider(Context context) {
        this.context = context;
    }

    @Override // belvador.ui.LabelProvider
    public final String getLabel() {
        // Uses the same resource id as TripRatingTextProvider.getRatingTitle, so both show the
        // same text.
        String string = context.getString(2131952332);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
