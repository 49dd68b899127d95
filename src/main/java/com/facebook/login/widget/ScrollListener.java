/*
 * Forwards ViewTreeObserver scroll-change callbacks to one of two handlers chosen by kind: kind 0
 * repositions a tooltip popup's anchor, and any other kind calls onScroll on a ScrollTarget.
 */
package com.facebook.login.widget;

import android.view.ViewTreeObserver;

import scroll.ScrollTarget;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    public ScrollListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onScrollChanged() {
        int i = this.kind;
        if (i == 0) {
            ToolTipAnchors.updateAnchorPosition((ToolTipPopup) this.target);
        } else {
            ((ScrollTarget) this.target).onScroll();
        }
    }
}
