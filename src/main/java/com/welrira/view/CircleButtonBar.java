/*
 * A LinearLayout that holds CircleButtons. It reads a group id and a showLabels flag, which
 * defaults to true. After inflation it links each direct CircleButton child to itself, finds the
 * child's four edge indicators and gives the primary and secondary ones their starting visibility.
 */
package com.welrira.view;

import app.ui.VisibilityValues;

import app.hints.GroupedItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.flow.StyleableIds;

public final class CircleButtonBar extends LinearLayout implements GroupedItem {
    public final int groupId;
    public final boolean showLabels;

    @Override
    public int getGroupID() {
        return groupId;
    }

    public CircleButtonBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.circleButtonBar);
        this.groupId = styledAttributes.getInt(0, 0);
        this.showLabels = styledAttributes.getBoolean(1, true);
        styledAttributes.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Requests a fresh layout pass now that the children exist.
        this.forceLayout();
        // In the editor's layout preview the linking is skipped.
        if (!this.isInEditMode()) {
            int childCount = this.getChildCount();
            // Only direct children are examined, so a CircleButton nested inside another container
            // is never linked.
            for (int i = 0; i < childCount; i++) {
                View childAt = this.getChildAt(i);
                if (childAt instanceof CircleButton) {
                    CircleButton button = (CircleButton) childAt;
                    button.buttonBar = this;
                    button.updateLabel();
                    if (button.buttonBar != null) {
                        button.bottomView = button.findViewById(2131362110);
                        button.rightView = button.findViewById(2131362111);
                        button.topView = button.findViewById(2131362109);
                        button.leftView = button.findViewById(2131362108);
                        button.updateLayout();
                        // The button's visibility codes are used as indices into
                        // VisibilityValues.visibilities, so each code must fall within that array.
                        // With the default code 0, the first entry is used.
                        button.secondaryView.setVisibility(VisibilityValues.visibilities[button.secondaryVisibility]);
                        button.primaryView.setVisibility(VisibilityValues.visibilities[button.primaryVisibility]);
                    }
                }
            }
        }
    }
}
