/*
 * Shows one text view per marketing step, taking the text views from the children of an inflated
 * layout. setTexts fills them by position from a step list, and the alpha helpers make the texts
 * at given indexes fully opaque (1.0) or fully transparent (0.0).
 */
package com.welrira.ui.activity.marketing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import marketing.MarketingLayoutListener;
import marketing.MarketingStep;

import pl.welrira.market.R;

public class MarketingDescription extends LinearLayout {
    /**
     * Filled once in init in child order; every index-based method reads from this list.
     */
    public final ArrayList<TextView> textViews = new ArrayList<>();
    public float yMax;
    public boolean laidOut;

    public MarketingDescription(Context context) {
        super(context);
        this.init(context);
    }

    public MarketingDescription(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public MarketingDescription(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the inflated children.
     */
    public final TextView getTextView(int index) {
        return this.textViews.get(index);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.marketing_description, this, true);

        // Every child of the inflated layout is cast to TextView, so that layout must contain only
        // text views.
        for (int i = 0; i < this.getChildCount(); i++) {
            this.textViews.add((TextView) this.getChildAt(i));
        }

        this.getViewTreeObserver().addOnGlobalLayoutListener(new MarketingLayoutListener(this, 1));
    }

    public float getTextAlphaMax() {
        return 1.0f;
    }

    public float getTextAlphaMin() {
        return 0.0f;
    }

    public float getYMax() {
        return this.yMax;
    }

    /**
     * Assumes steps has at least as many entries as there are text views; position i takes the
     * text of steps.get(i).
     */
    public void setTexts(List<MarketingStep> steps) {
        for (int i = 0; i < this.textViews.size(); i++) {
            this.textViews.get(i).setText(steps.get(i).text);
        }
    }

    /**
     * Each index goes through getTextView, so an index outside the list fails with an exception.
     */
    public void setTextsMaxAlpha(int... indexes) {
        for (int i : indexes) {
            TextView v[] = new TextView[]{this.getTextView(i)};
            for (TextView c : v) {
                c.setAlpha(this.getTextAlphaMax());
            }
        }
    }

    /**
     * Used with indexes 0 and 2 so that only the middle text stays visible.
     */
    public void setTextsMinAlpha(int... indexes) {
        for (int i : indexes) {
            TextView v[] = new TextView[]{this.getTextView(i)};
            for (TextView c : v) {
                c.setAlpha(this.getTextAlphaMin());
            }
        }
    }
}
