/*
 * Handles a tap on one entry in a list of alternatives by passing the entry at a fixed index to
 * the dialog's view model as the new route type.
 */
package app.ui;

import android.view.View;

import alternatives.NavigationBindings;
import com.welrira.view.MapboxAlternativesSettingsDialog;
import pairs.AuthInterceptor;

import java.util.List;

public final class AlternativeClickListener implements View.OnClickListener {
    public final MapboxAlternativesSettingsDialog dialog;
    public final java.util.List alternatives;
    public final int index;

    public AlternativeClickListener(MapboxAlternativesSettingsDialog dialog, java.util.List alternatives, int index) {
        this.dialog = dialog;
        this.alternatives = alternatives;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        NavigationBindings navigationBindings = dialog.viewModel;
        // The list is raw, so the element is cast; an element that is not an AuthInterceptor
        // throws ClassCastException, and an index outside the list throws
        // IndexOutOfBoundsException.
        navigationBindings.setRouteType((AuthInterceptor) alternatives.get(index));
    }
}
