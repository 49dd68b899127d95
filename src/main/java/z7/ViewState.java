package z7;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether a group of map buttons is shown; {@link #refresh()} applies the flag to the views, so
 * callers set {@link #shown} first and then refresh.
 */
public final class ViewState {
    public final List<View> views = new ArrayList<>();
    public boolean shown;

    public ViewState() {
    }

    public ViewState(List<? extends View> views, boolean shown) {
        this.views.addAll(views);
        this.shown = shown;
    }

    public void add(View view) {
        views.add(view);
    }

    public void refresh() {
        int visibility = shown ? View.VISIBLE : View.GONE;
        for (View view : views) {
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }
}
