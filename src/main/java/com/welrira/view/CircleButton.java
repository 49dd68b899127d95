/*
 * A round action button made from styled attributes. The attributes supply an action id, a group
 * id, a background, a label and two visibility codes. It inflates its own content once XML
 * inflation finishes. A parent CircleButtonBar then sets buttonBar and the four edge indicator
 * views. After that, updateLayout picks which two indicators count as primary and secondary from
 * the bar's orientation, and applyState sets their visibility. updateLayout and applyState must
 * not run before the bar has done this, because they dereference those fields.
 */
package com.welrira.view;

import action.ActionType;

import app.ui.ClickListenerHolder;
import app.ui.VisibilityValues;

import app.hints.MenuActionItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.flow.StyleableIds;

import res.CarDetails;

public final class CircleButton extends LinearLayout implements MenuActionItem, ClickListenerHolder, VisibilityValues {
    public final int backgroundRes;
    public final CharSequence label;
    public final int targetGroupId;
    public final int actionId;
    public final int primaryVisibility;
    public final int secondaryVisibility;
    public CircleButtonBar buttonBar;
    public View bottomView;
    public View rightView;
    public View topView;
    public View leftView;
    public View primaryView;
    public View secondaryView;

    @Override
    public int getActionID() {
        return actionId;
    }

    public CircleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // An attribute that is missing falls back to 0, or to null for the label. The array is
        // recycled once the values have been copied out.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.circleButton);
        this.actionId = styledAttributes.getInt(0, 0);
        this.targetGroupId = styledAttributes.getInt(6, 0);
        this.backgroundRes = styledAttributes.getResourceId(1, 0);
        this.label = styledAttributes.getText(2);
        this.primaryVisibility = styledAttributes.getInt(3, 0);
        this.secondaryVisibility = styledAttributes.getInt(5, 0);
        styledAttributes.recycle();
    }

    /**
     * In a horizontal bar the right and bottom indicators become GONE, left becomes primary and
     * top becomes secondary. In a vertical bar top and left become GONE, bottom becomes primary
     * and right becomes secondary. buttonBar must not be null here.
     */
    public final void updateLayout() {
        if (this.buttonBar.getOrientation() == LinearLayout.HORIZONTAL) {
            this.rightView.setVisibility(View.GONE);
            this.bottomView.setVisibility(View.GONE);
            this.primaryView = this.leftView;
            this.secondaryView = this.topView;
            return;
        }
        this.topView.setVisibility(View.GONE);
        this.leftView.setVisibility(View.GONE);
        this.primaryView = this.bottomView;
        this.secondaryView = this.rightView;
    }

    private View getButton() {
        return this.findViewById(2131362106);
    }

    /**
     * Nothing happens until the bar has linked itself, and CircleButtonBar calls this again after
     * linking. The label is GONE unless the bar's showLabels is set, and its text is only set when
     * it is shown.
     */
    public final void updateLabel() {
        if (this.buttonBar != null) {
            TextView label = (TextView) this.findViewById(2131362107);
            label.setTypeface(CarDetails.getFont(this.getContext(), 2131296256));
            int visible = GONE;
            if (this.buttonBar.showLabels) {
                visible = VISIBLE;
                label.setText(this.label);
            }
            label.setVisibility(visible);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // With a non-null root, inflate attaches the layout to this view, so the inner button and
        // label become its children.
        LayoutInflater.from(this.getContext()).inflate(2131558497, this);
        ImageButton button = (ImageButton) this.findViewById(2131362106);
        int backgroundRes = this.backgroundRes;
        // A background resource of 0 means none was given, so the layout's own background stays in
        // place.
        if (backgroundRes != 0) {
            button.setBackgroundResource(backgroundRes);
        }
        this.updateLabel();
    }

    /**
     * The indicators are recomputed first, and then the ActionType index chooses visibilities. 0
     * hides both, 1 shows only secondary, 2 shows both and 3 shows only primary. Any other index
     * leaves them as updateLayout set them.
     */
    public final void applyState(int state) {
        this.updateLayout();
        switch (ActionType.index(state)) {
            case 0:
                this.primaryView.setVisibility(View.INVISIBLE);
                this.secondaryView.setVisibility(View.INVISIBLE);
                return;
            case 1:
                this.primaryView.setVisibility(View.INVISIBLE);
                this.secondaryView.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.primaryView.setVisibility(View.VISIBLE);
                this.secondaryView.setVisibility(View.VISIBLE);
                return;
            case 3:
                this.primaryView.setVisibility(View.VISIBLE);
                this.secondaryView.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public int getTargetGroupID() {
        return this.targetGroupId;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener goes on the inner image button, not on this layout, so taps outside the
        // button do not trigger it.
        this.getButton().setOnClickListener(clickListener);
    }
}
