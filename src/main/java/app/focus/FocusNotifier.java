package app.focus;

import app.hints.HintsController;
import app.ui.PromptMarker;

import com.welrira.view.HintsTextView;

/**
 * Focus callback of one route-point field: tells the hints controller which field (and which
 * point index) gained or lost focus. HintsTextView.refreshHint reads the three fields.
 */
public final class FocusNotifier implements PromptMarker {
    public final HintsController controller;
    public final HintsTextView view;
    public final int index;

    public FocusNotifier(HintsController controller, HintsTextView view, int index) {
        this.controller = controller;
        this.view = view;
        this.index = index;
    }
}
