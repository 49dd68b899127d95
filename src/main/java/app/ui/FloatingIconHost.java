/*
 * Bundles four caller-supplied views into public final fields, set once in the constructor, so
 * other code can reach all four through one object.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.settings.prefs.PackagePreferenceStore;

import com.welrira.view.AlternativesSettings;

public final class FloatingIconHost {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    static {
        new AccelerateInterpolator();
        new DecelerateInterpolator();
    }

    public FloatingIconHost(Context context, final AlternativesSettings settings, GradientDrawable background, View firstView, View secondView, View thirdView, View fourthView) {
        new PackagePreferenceStore(context);

        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;

        // Both dimension ids must exist in the context's resources, because getDimensionPixelSize
        // throws Resources.NotFoundException for an id it cannot find, and that would abort
        // construction.
        context.getResources().getDimensionPixelSize(2131165296);
        context.getResources().getDimensionPixelSize(2131165295);
    }
}
