package com.welrira.view;

import android.view.View;

/**
 * Hides the map menu tutorial hint of a MapButtonsContainer. Kind 0 is the dismiss from
 * dismissHint (the container forgets the hint view), kind 1 the one armed when the hint is placed
 * in onMeasure (the hint view is kept, so a later layout can place it again).
 */
public final class HintDismissAction implements Runnable {
    public final MapButtonsContainer container;
    public final int kind;

    public HintDismissAction(MapButtonsContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View hint = this.container.findViewById(com.welrira.R.id.hint_tutorial);
        if (hint != null) {
            hint.setVisibility(View.GONE);
        }
        if (this.kind == 0) {
            this.container.hintView = null;
        }
    }
}
