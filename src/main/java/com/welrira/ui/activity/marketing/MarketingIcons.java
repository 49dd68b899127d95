/*
 * Arranges a row of MarketingIcon children inflated from a layout. At rest, slot 2 is the enlarged
 * center icon with short lines, and every other slot is shrunk with long lines. setIconResources
 * maps the step list onto the slots, shifted by one so slot 0 shows the last step. The index-based
 * helpers let MarketingActivity restore that rest pose after each slide.
 */
package com.welrira.ui.activity.marketing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import marketing.MarketingStep;

import pl.welrira.market.R;

public class MarketingIcons extends LinearLayout {
    public final ArrayList<MarketingIcon> icons = new ArrayList<>();

    public int fullWidth;

    public MarketingIcons(Context context) {
        super(context);
        this.init(context);
    }

    public MarketingIcons(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public MarketingIcons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public final MarketingIcon getIcon(int index) {
        return this.icons.get(index);
    }

    public final void init(Context context) {
        // fullWidth comes from a dimension resource, not from measurement, so it is known before
        // layout.
        this.fullWidth = this.getResources().getDimensionPixelSize(R.dimen.marketing_icon_layout_width);
        LayoutInflater.from(context).inflate(R.layout.marketing_icons_layout, this, true);

        for (int i = 0; i < this.getChildCount(); i++) {
            MarketingIcon icon = (MarketingIcon) this.getChildAt(i);
            this.icons.add(icon);

            // This is the initial pose that AnimationEndListener later restores with the same
            // indexes.
            if (i == 2) {
                icon.setIconScale(1.0f);
                icon.setLinesWidth(icon.getLineMinWidth());
            } else {
                icon.setIconScale(0.67f);
                icon.setLinesWidth(icon.getLineMaxWidth());
            }
        }
    }

    public float getIconMinScale() {
        // These getters read icon 0 and assume that every icon shares the same scale and width
        // resources.
        return this.icons.get(0).getIconMinScale();
    }

    public float getIconMaxScale() {
        return this.icons.get(0).getIconMaxScale();
    }

    public int getLineMaxWidth() {
        return this.icons.get(0).getLineMaxWidth();
    }

    public int getLineMinWidth() {
        return this.icons.get(0).getLineMinWidth();
    }

    public int getFullWidth() {
        return this.fullWidth;
    }

    /**
     * The value is 0 until layout has run.
     */
    public int getMarketingIconWidth() {
        return this.getIcon(0).getWidth();
    }

    public void setIconResources(List<MarketingStep> steps) {
        // Slot 0 always gets the last step. For steps [A,B,C,D,E] and five slots, the slots show
        // E, A, B, C, D, so the center slot 2 shows B.
        this.getIcon(0).setIconResource(steps.get(steps.size() - 1).iconResource);

        for (int i = 0; i < this.icons.size(); i++) {
            if (i == 0) {
                this.getIcon(i).setIconResource(steps.get(steps.size() - 1).iconResource);
            } else {
                // Slot i takes step (i - 1) modulo the step count, so a row with more slots than
                // steps wraps around the list.
                this.getIcon(i).setIconResource(steps.get((i - 1) % steps.size()).iconResource);
            }
        }
    }

    public void setIconsMaxScale(int... indexes) {
        for (int i : indexes) {
            this.getIcon(i).setIconScale(1.0f);
        }
    }

    public void setIconsMinScale(int... indexes) {
        for (int i : indexes) {
            this.getIcon(i).setIconScale(0.67f);
        }
    }

    /**
     * Reads the fields directly; these are the same values as getLineMaxWidth and getLineMinWidth.
     */
    public void setIconsMaxLinesWidth(int... indexes) {
        for (int i : indexes) {
            MarketingIcon icon = this.getIcon(i);
            icon.setLinesWidth(icon.maxLineWidth);
        }
    }

    public void setIconsMinLinesWidth(int... indexes) {
        for (int i : indexes) {
            MarketingIcon icon = this.getIcon(i);
            icon.setLinesWidth(icon.minLineWidth);
        }
    }
}
