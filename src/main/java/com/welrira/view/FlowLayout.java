/*
 * Arranges children left to right and wraps them onto a new row when the next child would not fit.
 * onMeasure measures each visible child, counts the children in each row in lineCounts and stores
 * one lineHeight for all rows: the tallest child plus its vertical spacing. onLayout then reuses
 * those measured sizes and lineHeight to place the rows, so it relies on a prior measure pass.
 */
package com.welrira.view;

import app.ui.SizedLayoutParams;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.welrira.R;

public class FlowLayout extends ViewGroup {
    /**
     * Maps a zero-based row index to the number of children in that row; cleared and rebuilt on
     * every measure.
     */
    public final SparseIntArray lineCounts = new SparseIntArray();
    public int lineHeight;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof SizedLayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new SizedLayoutParams(1, 1);
    }

    /**
     * Builds params sized from the flow element dimension resources instead of the 1 by 1 default.
     */
    public final SizedLayoutParams getDefaultParams() {
        return new SizedLayoutParams((int) this.getResources().getDimension(R.dimen.extras_flow_element_width), (int) this.getResources().getDimension(R.dimen.extras_flow_element_height));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutLeft = this.getPaddingLeft();
        int layoutTop = this.getPaddingTop();
        int parentWidth = r - l;
        int childCount = this.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                SizedLayoutParams params = (SizedLayoutParams) child.getLayoutParams();
                // Example: with left padding 8 and a 300 wide view, a child at x 250 needing 60
                // reaches 310, which exceeds 300, so it starts a new row at x 8, lineHeight lower.
                if (childWidth + layoutLeft > parentWidth) {
                    layoutLeft = this.getPaddingLeft();
                    layoutTop += this.lineHeight;
                }

                child.layout(layoutLeft, layoutTop, layoutLeft + childWidth, layoutTop + childHeight);
                // Horizontal spacing follows every child, including the last in a row.
                layoutLeft += childWidth + params.horizontalSpacing;
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int availableWidth = parentWidth - this.getPaddingLeft() - this.getPaddingRight();
        int availableHeight = parentHeight - this.getPaddingTop() - this.getPaddingBottom();
        int childCount = this.getChildCount();
        int height = 0;
        int childWidth = this.getPaddingLeft();
        int line = 1;
        int childTop = this.getPaddingTop();
        this.lineCounts.clear();
        int childHeightMeasureSpec;
        // Integer.MIN_VALUE is the AT_MOST mode, so only then are children bounded by the
        // available height; in other modes they get an UNSPECIFIED height.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE) {
            childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE);
        } else {
            childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        }

        // the row height is the tallest child so far, shared by all rows
        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                SizedLayoutParams params = (SizedLayoutParams) child.getLayoutParams();
                child.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), childHeightMeasureSpec);
                int measuredWidth = child.getMeasuredWidth();
                // The maximum is updated before the wrap check, so a 30 high child that starts row
                // two after a 20 high first row already moves it down by 30, matching the single
                // lineHeight used in onLayout.
                height = Math.max(height, child.getMeasuredHeight() + params.verticalSpacing);
                if (childWidth + measuredWidth > availableWidth) {
                    childWidth = this.getPaddingLeft();
                    childTop += height;
                    ++line;
                }

                // SparseIntArray.get returns 0 for a missing row, so the first child of a row
                // stores 1.
                this.lineCounts.put(line - 1, this.lineCounts.get(line - 1) + 1);
                childWidth += measuredWidth + params.horizontalSpacing;
            }
        }

        this.lineHeight = height;
        // Mode 0 is UNSPECIFIED: the height becomes the content height; under AT_MOST it shrinks
        // to the content only when that is smaller; EXACTLY keeps the given height minus padding.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            availableHeight = childTop + height;
        } else if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE && (childTop + height) < availableHeight) {
            availableHeight = childTop + height;
        }

        this.setMeasuredDimension(availableWidth, availableHeight);
    }
}
