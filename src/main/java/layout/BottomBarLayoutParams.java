package layout;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout params for the search results panel, whose list and "no results" view are
 * re-anchored (to the parent or below the search bar) while results come and go. Wraps whatever
 * params the view had before, keeping its size.
 */
public class BottomBarLayoutParams extends ConstraintLayout.LayoutParams {

    public BottomBarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public BottomBarLayoutParams(int width, int height) {
        super(width, height);
    }
}
