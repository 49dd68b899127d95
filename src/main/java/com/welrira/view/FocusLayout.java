/*
 * Lays its visible children out in a single row, left to right with their margins, and shares the
 * row width among them. onMeasure first settles the width, using natural widths when it is not
 * EXACTLY. Then, if the height is not EXACTLY, it measures each child at its share with an
 * unspecified height to find the row height. Finally it measures every child again at its share
 * with the height as an AT_MOST bound. A selected child keeps its own measured width when an even
 * share would be narrower, the others divide what remains, and onLayout only places children at
 * the sizes these passes settled.
 */
package com.welrira.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.flow.StyleableIds;

public class FocusLayout extends ViewGroup {
    /**
     * -1 means no selection and is also the attribute default; any other value is passed to
     * getChildAt during measure, so it must index a child.
     */
    public int selectedIndex;

    public FocusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.focusLayout);
        this.selectedIndex = array.getInt(0, -1);
        array.recycle();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Changing the selection changes how widths are shared, so a new measure and layout is
        // requested.
        this.requestLayout();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams lets onLayout and onMeasure honor margins given in XML.
        return new ViewGroup.MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutLeft = this.getPaddingLeft();
        int layoutTop = this.getPaddingTop();

        int childCount = this.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // Without MarginLayoutParams the child sits at the top padding with no margins.
                int childTop = layoutTop;
                int rightMargin = 0;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                    childTop = layoutTop + mParams.topMargin;
                    // The left margin moves the cursor before the child is placed and the right
                    // margin after, so margins of neighbours add up.
                    layoutLeft += mParams.leftMargin;
                    rightMargin = mParams.rightMargin;
                }

                child.layout(layoutLeft, childTop, layoutLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());

                layoutLeft += child.getMeasuredWidth() + rightMargin;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = this.getChildCount();
        int visibleCount = childCount;

        int availableWidth;
        // availableWidth only serves as the loop counter here; it is reassigned before it is read
        // as a width.
        for (availableWidth = childCount - 1; availableWidth >= 0; --availableWidth) {
            if (this.getChildAt(availableWidth).getVisibility() == View.GONE) {
                --visibleCount;
            }
        }

        // With no children, or all of them GONE, the default ViewGroup measure applies.
        if (visibleCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int horPadding = this.getPaddingLeft() + this.getPaddingRight();
            int verPadding = this.getPaddingTop() + this.getPaddingBottom();
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            // Natural width is padding plus each visible child's margins and unconstrained width;
            // AT_MOST caps it at the given size and UNSPECIFIED (0) takes it as is.
            if (widthMode != View.MeasureSpec.EXACTLY) {
                availableWidth = horPadding;

                for (int i = 0; i < childCount; ++i) {
                    View child = this.getChildAt(i);
                    if (child.getVisibility() != View.GONE) {
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        if (params instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                            availableWidth += mParams.leftMargin + mParams.rightMargin;
                        }

                        child.measure(unspecifiedSpec, unspecifiedSpec);
                        availableWidth += child.getMeasuredWidth();
                    }

                }

                if (widthMode == Integer.MIN_VALUE) {
                    widthSize = Math.min(widthSize, availableWidth);
                } else if (widthMode == 0) {
                    widthSize = availableWidth;
                }
            }

            View selectedChild = null;
            int selectedIndex = -1;
            // A selected child that is GONE counts as no selection, so the local selectedIndex
            // stays -1 and every child gets an even share.
            if (this.selectedIndex != selectedIndex) {
                selectedChild = this.getChildAt(this.selectedIndex);
                if (selectedChild.getVisibility() == View.GONE) {
                    selectedChild = null;
                    selectedIndex = -1;
                } else {
                    selectedIndex = this.selectedIndex;
                }
            }

            // the selected child keeps its own width when an even share is too narrow for it,
            // the other children split the rest evenly
            availableWidth = Math.max(0, widthSize - horPadding);
            // This pass runs only when the height is not fixed, to learn the row height from
            // children measured at their final widths.
            if (heightMode != View.MeasureSpec.EXACTLY) {
                int selectedViewWidth = -1;
                int remainingWidth = availableWidth;
                int remainingCount = visibleCount;
                if (selectedChild != null && visibleCount > 1) {
                    ViewGroup.LayoutParams params = selectedChild.getLayoutParams();
                    int horMargin = 0;
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                        horMargin = mParams.leftMargin + mParams.rightMargin;
                    }

                    selectedChild.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, availableWidth - horMargin), Integer.MIN_VALUE), unspecifiedSpec);
                    selectedViewWidth = selectedChild.getMeasuredWidth() + horMargin;
                    // Example: 300 available, 3 visible, selected child 120 wide: 360 exceeds 300,
                    // so it keeps 120 and the other two split 180 into 90 each. At 80 wide, 240
                    // fits and all three get 100.
                    if (selectedViewWidth * visibleCount > availableWidth) {
                        remainingWidth = Math.max(0, availableWidth - selectedViewWidth);
                        remainingCount = visibleCount - 1;
                    } else {
                        selectedViewWidth = -1;
                    }
                }

                int childHeight = 0;

                int i;
                for (i = 0; i < childCount; ++i) {
                    View child = this.getChildAt(i);
                    if (child.getVisibility() != View.GONE) {
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        int horMargin = 0;
                        int verMargin = 0;
                        if (params instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                            horMargin = mParams.leftMargin + mParams.rightMargin;
                            verMargin = mParams.topMargin + mParams.bottomMargin;
                        }

                        int childWidth;
                        if (i == selectedIndex && selectedViewWidth != -1) {
                            childWidth = selectedViewWidth;
                        } else {
                            // Each share divides what remains by the children still to measure, so
                            // rounding leftovers go to later children: 100 over 3 gives 33, 33,
                            // 34.
                            childWidth = remainingWidth / remainingCount;
                            --remainingCount;
                            remainingWidth -= childWidth;
                        }

                        // Width is exact at the share minus margins; height is unbounded so the
                        // child reports its natural height.
                        child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, childWidth - horMargin), View.MeasureSpec.EXACTLY), unspecifiedSpec);
                        childHeight = Math.max(childHeight, child.getMeasuredHeight() + verMargin);
                    }
                }

                // i is reused to hold the tallest child plus vertical padding, capped by the given
                // size under AT_MOST and used directly under UNSPECIFIED.
                i = childHeight + verPadding;
                if (heightMode == Integer.MIN_VALUE) {
                    heightSize = Math.min(heightSize, i);
                } else if (heightMode == 0) {
                    heightSize = i;
                }
            }

            // The final pass repeats the selection rule with the height now known, so the selected
            // child is measured within both bounds and may report a different width than in the
            // height pass.
            int childWidth = -1;
            int availableHeight = Math.max(0, heightSize - verPadding);
            if (selectedChild != null && visibleCount > 1) {
                ViewGroup.LayoutParams params = selectedChild.getLayoutParams();
                int horMargin = 0;
                int verMargin = 0;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                    horMargin = mParams.leftMargin + mParams.rightMargin;
                    verMargin = mParams.topMargin + mParams.bottomMargin;
                }

                selectedChild.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, availableWidth - horMargin), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Math.max(0, availableHeight - verMargin), Integer.MIN_VALUE));
                childWidth = selectedChild.getMeasuredWidth() + horMargin;
                if (childWidth * visibleCount > availableWidth) {
                    // availableWidth and visibleCount become the remaining width and count to
                    // share, since their earlier values are not needed afterwards.
                    availableWidth = Math.max(0, availableWidth - childWidth);
                    --visibleCount;
                } else {
                    childWidth = -1;
                }
            }

            for (int i = 0; i < childCount; ++i) {
                View child = this.getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    int horMargin = 0;
                    int verMargin = 0;
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                        horMargin = mParams.leftMargin + mParams.rightMargin;
                        verMargin = mParams.topMargin + mParams.bottomMargin;
                    }

                    int childWidth2;
                    if (i == selectedIndex && childWidth != -1) {
                        childWidth2 = childWidth;
                    } else {
                        childWidth2 = availableWidth / visibleCount;
                        --visibleCount;
                        availableWidth -= childWidth2;
                    }

                    // Every visible child ends up with an exact width and at most the available
                    // height minus its margins; these are the sizes onLayout uses.
                    child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, childWidth2 - horMargin), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(0, availableHeight - verMargin), Integer.MIN_VALUE));
                }
            }

            // widthSize and heightSize are the incoming sizes unless adjusted above for AT_MOST or
            // UNSPECIFIED.
            this.setMeasuredDimension(widthSize, heightSize);
        }
    }
}
