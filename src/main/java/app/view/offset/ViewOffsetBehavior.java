/*
 * CoordinatorLayout behavior that lays a child out through the parent. It then records the child's
 * position in an m object, created on the first layout, and moves the child by the
 * stored-minus-current difference.
 */
package app.view.offset;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.m;

import app.views.P_2;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {

    public m offsetHelper;

    public ViewOffsetBehavior () {
    }

    @Override
    public boolean onLayoutChild (final CoordinatorLayout parent, final View view, final int layoutDirection)
    {
        this.layoutChild(parent, view, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new m(view);
        }
        // Remember the laid-out position, then move the view back onto it
        final m offsetHelper = this.offsetHelper;
        offsetHelper.w = offsetHelper.v.getTop();
        offsetHelper.x = offsetHelper.v.getLeft();
        final m offsetHelper2 = this.offsetHelper;
        final View view2 = offsetHelper2.v;
        // The shift is the stored value minus the current one. Because both were just read from
        // the same view, a top of 40 gives 0 - (40 - 40) = 0, so the view stays where layout put
        // it.
        final int top = 0 - (view2.getTop() - offsetHelper2.w);
        final WeakHashMap registry = P_2.a;
        view2.offsetTopAndBottom(top);
        view2.offsetLeftAndRight(0 - (view2.getLeft() - offsetHelper2.x));
        return true;
    }

    /**
     * Overridable hook; by default it asks the parent to lay the view out.
     */
    public void layoutChild (final CoordinatorLayout coordinatorLayout, final View view, final int n)
    {
        coordinatorLayout.onLayoutChild(view, n);
    }
}
