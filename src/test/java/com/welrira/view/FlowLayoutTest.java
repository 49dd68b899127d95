/*
 * Measures and lays out FlowLayout with fixed-size children under Robolectric. Every child gets
 * SizedLayoutParams(10, 5), and the expected positions show these acting as gaps added to each
 * child: a 40 by 20 child takes 50 by 25. After measuring, the layout holds the child count of
 * each row in lineCounts and one row height for all rows in lineHeight, and the tests read both.
 */
package com.welrira.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.ui.SizedLayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Flowing chips/extras: children go left to right, wrap to a new row of the tallest child's height, and the layout's height follows the rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The attribute set is null, so the layout runs on its defaults.
     */
    private final FlowLayout layout = new FlowLayout(app, null);

    /** A child with a fixed size, like a chip of known text. */
    private static final class FixedView extends View {
        private final int w;
        private final int h;

        FixedView(Context context, int w, int h) {
            super(context);
            this.w = w;
            this.h = h;
        }

        /**
         * Both specs are ignored, so a child never shrinks to fit and wrapping depends only on the
         * sizes and the gaps.
         */
        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(w, h);
        }
    }

    private View add(int w, int h) {
        View child = new FixedView(app, w, h);
        // Each child carries gaps of 10 across and 5 down; the expected numbers below include
        // them.
        layout.addView(child, new SizedLayoutParams(10, 5));
        return child;
    }

    private void measureAndLayout(int width, int heightSpec) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // Layout at the measured height sets the child positions that getLeft and getTop report.
        layout.layout(0, 0, width, layout.getMeasuredHeight());
    }

    @Test
    public void childrenWrapToRowsOfTallestChildHeight() {
        View a = add(40, 20);
        View b = add(40, 30);
        View c = add(40, 20);

        // Width 100: a and b take 50 each and fill the row, so c wraps. The tallest child, b,
        // gives 30 + 5 = 35, which is used for both rows, so the height is 70 even though the
        // second row holds only a 20-tall child.
        measureAndLayout(100, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(2, layout.lineCounts.get(0));
        assertEquals(1, layout.lineCounts.get(1));
        assertEquals(35, layout.lineHeight);
        assertEquals(70, layout.getMeasuredHeight());
        assertEquals(0, a.getLeft());
        assertEquals(50, b.getLeft());
        assertEquals(0, b.getTop());
        assertEquals(0, c.getLeft());
        assertEquals(35, c.getTop());
    }

    @Test
    public void goneChildTakesNoPlace() {
        add(40, 20);
        // The GONE child is skipped: c takes its place at left 50 in the first row, giving one row
        // of 25.
        add(40, 20).setVisibility(View.GONE);
        View c = add(40, 20);

        measureAndLayout(100, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(2, layout.lineCounts.get(0));
        // The second entry is 0: no child is counted past the first row.
        assertEquals(0, layout.lineCounts.get(1));
        assertEquals(50, c.getLeft());
        assertEquals(0, c.getTop());
        assertEquals(25, layout.getMeasuredHeight());
    }

    @Test
    public void boundedHeightIsContentHeightButNoMoreThanOffered() {
        for (int i = 0; i < 3; i++) {
            add(60, 20);
        }

        // Each 60-wide child plus its gap of 10 takes 70 of the 100, so each sits in its own row:
        // three rows of 25 give 75, under the 500 offered.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(75, layout.getMeasuredHeight());

        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.AT_MOST));
        // With at most 40 offered, the height is capped at 40, yet all three rows are still
        // counted.
        assertEquals(40, layout.getMeasuredHeight());
        assertEquals(3, layout.lineCounts.size());
    }
}
