package app.clicks;

import android.view.View;

import app.hints.HintViewState;
import app.hints.HintsController;
import app.map.startup.CallbackDispatcher;

import com.welrira.view.HintsTextView;

/**
 * The clear button of a trip planner point row (kind 1): empties the row's text field and its
 * point, and opens the keyboard on it. A row of a locked point (tag -1) is not cleared.
 * {@link #afterClear} is the location callback of a start row taken from the GPS position (null
 * for other rows); clearing the row does not call it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final HintsController controller;
    public final HintViewState state;
    public final HintsTextView field;
    public final CallbackDispatcher afterClear;
    public final int kind;

    public ClickHandler(HintsController controller, HintViewState state, HintsTextView field,
                        CallbackDispatcher afterClear, int kind) {
        this.controller = controller;
        this.state = state;
        this.field = field;
        this.afterClear = afterClear;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        int index = tag instanceof Integer ? (Integer) tag : state.state;
        if (index < 0) {
            return;
        }
        controller.resetField(field, index);
    }
}
