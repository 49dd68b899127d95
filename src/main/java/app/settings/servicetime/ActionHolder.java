package app.settings.servicetime;

import android.view.View;

import app.gps.HideRunnable;
import app.hints.SmartPointsClickListener;
import app.pointlist.KindProvider;
import app.settings.prefs.AppPreferenceStore;
import app.ui2.DrawableResolver;
import routes.ListItem;

/**
 * Binds the smart points prompt row of the frequently used points list: a click hides the prompt
 * for good and collapses the row, after which onHidden removes it from the list.
 */
public final class ActionHolder implements ListItem {
    public final View view;
    public final HideRunnable onHidden;

    public ActionHolder(View view, HideRunnable onHidden) {
        this.view = view;
        this.onHidden = onHidden;
    }

    @Override
    public final void bind(KindProvider item, DrawableResolver resolver) {
        // Only the prompt row (kind 3) is bound; other kinds leave the view as it was.
        if (item.getKind() != 3) {
            return;
        }
        this.view.setOnClickListener(new SmartPointsClickListener(new AppPreferenceStore(this.view.getContext()), this.view, this.onHidden));
    }

    @Override
    public final int getViewType() {
        return 3;
    }
}
