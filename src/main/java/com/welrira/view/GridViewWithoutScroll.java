package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewWithoutScroll extends GridView {
    public GridViewWithoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // measures with the largest possible height so all rows are shown without scrolling
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16777215 is the largest size a measure spec can hold, so AT_MOST with it lets the grid
        // measure every row.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, View.MeasureSpec.AT_MOST));
    }
}
