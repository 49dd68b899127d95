/*
 * Builds a collapsible panel. The constructor inflates a fixed frame into this layout. Each child
 * added afterwards is routed by its ExpandableLayoutParams either into the footer, beside the
 * expand button, or into the content column, where a parallel list of entries records it with its
 * pinned flag. The first measure pass after an addition stores running heights, the total height
 * and the height through the last pinned child, and while collapsed the content is clamped to that
 * last height. The state field drives the up and down icons: 1 and 3 snap them, and 2 cross-fades
 * them from a progress ratio. Saving and restoring instance state keeps only whether the panel
 * counted as collapsed.
 */
package com.welrira.view;

import app.stats.ClickHandler;

import ui.ContentHash;
import app.ui.ExpandableAnimatorListener;
import ui.ExpandableEntry;
import ui.ExpandableLayoutParams;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import com.welrira.R;

import app.flow.StyleableIds;

public class ExpandableLayout extends LinearLayout {
    public static final int DEFAULT_FLAGS = 0;

    public final ExpandableAnimatorListener updateListener = new ExpandableAnimatorListener(this, 0);
    public final ExpandableAnimatorListener endListener = new ExpandableAnimatorListener(this, 1);
    public final View rootView;
    public final boolean showIndicator;
    public final boolean fadeIndicator;
    /**
     * Kept parallel to the children of the content column: entry i must describe content child i,
     * because onMeasure reads both by the same index.
     */
    public final ArrayList<ExpandableEntry> entries = new ArrayList<>();
    // 1 = collapsed, 3 = expanded
    public int state = 1;
    /**
     * Cleared on each content addition so the next onMeasure recomputes the stored heights; set
     * again once they are computed.
     */
    public boolean measured;
    /**
     * Both stay -1 until the first measure pass; collapsedHeight also stays -1 when no entry is
     * pinned, and that value is then written as the content height while collapsed.
     */
    public int totalHeight = -1;
    public int collapsedHeight = -1;
    public ValueAnimator animator;
    /**
     * Counts every content child added, pinned or not, and serves as the insertion index for
     * pinned children, which therefore always land at the end of the column.
     */
    public int pinnedCount = 0;
    /**
     * Index of the last non-pinned child; pre-incremented so the first non-pinned child goes to 0
     * and later ones follow it, ahead of all pinned children.
     */
    public int insertIndex = -1;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating with this view as root attaches the frame through addView before the
        // assignment completes, which is why addView treats a null rootView as the frame's own
        // children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_expandable, this);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.expandableLayout);

        // Attribute indexes refer to StyleableIds.expandableLayout: 1 toggles the indicator
        // (default on), 3 makes it fade (default off), 4 is a color resource.
        this.showIndicator = array.getBoolean(1, true);
        this.fadeIndicator = array.getBoolean(3, false);

        int background = array.getResourceId(4, 0);
        // A resource id of 0 means the attribute was not set; otherwise content and footer get the
        // same color.
        if (background != 0) {
            int color = this.getResources().getColor(background, context.getTheme());
            rootView.findViewById(R.id.expandable_content).setBackgroundColor(color);
            rootView.findViewById(R.id.expandable_footer).setBackgroundColor(color);
        }

        // a fading indicator starts out invisible while collapsed
        rootView.findViewById(R.id.footer_indicator).setVisibility(!this.showIndicator ? View.GONE
                : (this.state == 1 && this.fadeIndicator ? View.INVISIBLE : View.VISIBLE));
        rootView.findViewById(R.id.expandable_button_frame).setOnClickListener(new ClickHandler(this, 6));
        // Recycled only after all attributes are read; the TypedArray must not be used afterwards.
        array.recycle();
    }

    /**
     * Snaps the icons to the current state with no blending: only state 1 shows the up icon, every
     * other state shows the down icon.
     */
    public final void resetIconAlpha() {
        ImageView upIcon = (ImageView) rootView.findViewById(R.id.expandable_button_up);
        ImageView downIcon = (ImageView) rootView.findViewById(R.id.expandable_button_down);
        if (state == 1) {
            upIcon.setAlpha(1.0F);
            downIcon.setAlpha(0.0F);
        } else {
            downIcon.setAlpha(1.0F);
            upIcon.setAlpha(0.0F);
        }
    }

    /**
     * Here the parameter state is the full span and height the progress within it; e.g. state 400
     * and height 100 give the down icon alpha 0.25 and the up icon 0.75, and a fading indicator
     * also 0.25. Outside state 2 the parameters are ignored.
     */
    public final void updateIconAlpha(int state, int height) {
        ImageView upIcon = (ImageView) rootView.findViewById(R.id.expandable_button_up);
        ImageView downIcon = (ImageView) rootView.findViewById(R.id.expandable_button_down);
        if (this.state == 2) {
            downIcon.setAlpha((float) height / (float) state);
            upIcon.setAlpha((float) (state - height) / (float) state);
            if (fadeIndicator) {
                rootView.findViewById(R.id.footer_indicator).setAlpha((float) height / (float) state);
            }
        } else {
            resetIconAlpha();
        }

    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The cast relies on checkLayoutParams accepting only ExpandableLayoutParams and on both
        // generate methods building them.
        ExpandableLayoutParams expandableParams = (ExpandableLayoutParams) params;
        if (expandableParams.footer) {
            RelativeLayout footer1 = (RelativeLayout) rootView.findViewById(R.id.expandable_footer);
            // The footer already holds the button frame, so a count above one means an extra view
            // is present and another one is rejected.
            if (footer1.getChildCount() > 1) {
                throw new IllegalStateException("Footer may contain only one additional view");
            } else {
                RelativeLayout.LayoutParams footerAnchorParams = (RelativeLayout.LayoutParams) footer1.findViewById(R.id.expandable_button_frame).getLayoutParams();
                // The extra view spans from the left edge up to the button frame, and the frame
                // moves from the center to the right edge; an addRule value of 0 clears the
                // centering rule.
                RelativeLayout.LayoutParams footerChildParams = new RelativeLayout.LayoutParams(params);
                footerChildParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
                footerChildParams.addRule(RelativeLayout.LEFT_OF, R.id.expandable_button_frame);
                footerAnchorParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                footerAnchorParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
                footer1.addView(child, index, footerChildParams);
            }
        } else {
            int childIndex;
            this.measured = false;
            if (rootView == null) {
                // children of the inflated frame itself, added before rootView is set
                super.addView(child, index, params);
            } else {
                if (expandableParams.pinned) {
                    // Example: adding non-pinned A, pinned P, then non-pinned B puts A at 0, P at
                    // 1 (pinnedCount is then 1), then B at 1, giving A, B, P.
                    childIndex = pinnedCount;
                } else {
                    childIndex = ++insertIndex;
                }

                pinnedCount++;

                ((LinearLayout) rootView.findViewById(R.id.expandable_content)).addView(child, childIndex, params);
                // Inserted at the same index as the view so entries stays aligned with the content
                // children.
                entries.add(Math.max(0, childIndex), new ExpandableEntry(child, expandableParams.pinned));
            }
        }
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ExpandableLayoutParams;
    }

    @Override
    public final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both sides; defaults are neither pinned nor footer.
        ExpandableLayoutParams params = new ExpandableLayoutParams(-2, -2);
        params.pinned = false;
        params.footer = false;
        return params;
    }

    @Override
    public final ExpandableLayoutParams generateLayoutParams(AttributeSet attrs) {
        ExpandableLayoutParams params = new ExpandableLayoutParams(this.getContext(), attrs);
        params.pinned = false;
        params.footer = false;
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableIds.expandableLayout);

        // Index 2 reads the pinned flag and 0 the footer flag, both defaulting to false.
        params.pinned = array.getBoolean(2, false);
        params.footer = array.getBoolean(0, false);
        array.recycle();
        return params;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent pass runs first so content children carry measured heights before they are
        // summed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LinearLayout content = (LinearLayout) rootView.findViewById(R.id.expandable_content);
        if (!this.measured) {
            int childCount = content.getChildCount();
            int lastHeight = 0;

            // each entry stores the content height up to and including its child
            for (int i = 0; i < childCount; ++i) {
                View child = content.getChildAt(i);
                ExpandableLayoutParams params = (ExpandableLayoutParams) child.getLayoutParams();
                // Each child adds its measured height and vertical margins to the previous entry's
                // running total; e.g. 40 + 4 + 4 gives 48, then a 30 high child without margins
                // gives 78, so totalHeight is 78 and, if only the first is pinned, collapsedHeight
                // is 48.
                int offset = i >= 1 ? this.entries.get(i - 1).cumulativeHeight : lastHeight;
                lastHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin + offset;
                this.totalHeight = lastHeight;
                if (this.entries.get(i).pinned) {
                    this.collapsedHeight = lastHeight;
                }

                this.entries.get(i).cumulativeHeight = lastHeight;
            }

            this.measured = true;
            ViewGroup.LayoutParams params;
            // Only the collapsed state clamps the content; in other states its height is left as
            // already set.
            if (this.state == 1) {
                params = content.getLayoutParams();
                params.height = this.collapsedHeight;
                content.setLayoutParams(params);
            }
        }

    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof ContentHash) {
            ContentHash savedState = (ContentHash) state;
            super.onRestoreInstanceState(savedState.superState);
            // A saved flag of true restores state 1 and false restores state 3; the icons are then
            // snapped to match.
            this.state = savedState.collapsed ? 1 : 3;
            this.resetIconAlpha();
        } else {
            super.onRestoreInstanceState(state);
        }

    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable state = super.onSaveInstanceState();
        // Any state other than 3, including the in-between state 2, is saved as collapsed.
        return new ContentHash(state, this.state != 3);
    }

    /**
     * Shows or hides the whole button frame; GONE also removes it from layout.
     */
    public void setIndicatorVisibility(boolean visible) {
        rootView.findViewById(R.id.expandable_button_frame).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
