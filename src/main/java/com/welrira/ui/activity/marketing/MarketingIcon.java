/*
 * Draws one carousel icon with a line on each side, with its size bounds read from dimension
 * resources. The icon scales between 0.67 and 1.0. Both lines always get the same width, which
 * lies between the minimum and maximum line widths.
 */
package com.welrira.ui.activity.marketing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.welrira.market.R;

public class MarketingIcon extends RelativeLayout {
    public ImageView icon;
    public int maxLineWidth;
    public View leftLine;
    public View rightLine;
    public LayoutParams leftLineParams;
    public LayoutParams rightLineParams;
    public int lineWidthDiff;
    public int minLineWidth;

    public MarketingIcon(Context context) {
        super(context);
        this.init(context);
    }

    public MarketingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public MarketingIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public final void init(Context context) {
        // Both bounds are in pixels; lineWidthDiff stores maxLineWidth minus minLineWidth for
        // animation math.
        this.maxLineWidth = this.getResources().getDimensionPixelSize(R.dimen.marketing_icon_max_line_width);
        this.minLineWidth = this.getResources().getDimensionPixelSize(R.dimen.marketing_icon_min_line_width);
        this.lineWidthDiff = this.maxLineWidth - this.minLineWidth;
        LayoutInflater.from(context).inflate(R.layout.marketing_icon_layout, this, true);
        this.icon = this.findViewById(R.id.icon);
        this.leftLine = this.findViewById(R.id.left_line);
        this.rightLine = this.findViewById(R.id.right_line);
        // The layout params are kept so setLinesWidth can change the width and reapply them
        // without looking them up again.
        this.leftLineParams = (LayoutParams) this.leftLine.getLayoutParams();
        this.rightLineParams = (LayoutParams) this.rightLine.getLayoutParams();
    }

    public float getIconMinScale() {
        return 0.67f;
    }

    public float getIconMaxScaleDiff() {
        // This is the float result of getIconMaxScale minus getIconMinScale, that is 1.0f minus
        // 0.67f.
        return 0.32999998f;
    }

    public float getIconMaxScale() {
        return 1.0f;
    }

    public ImageView getIcon() {
        return this.icon;
    }

    public int getLineMaxWidth() {
        return this.maxLineWidth;
    }

    public int getLineMinWidth() {
        return this.minLineWidth;
    }

    public int getLineMaxWidthDiff() {
        return this.lineWidthDiff;
    }

    /**
     * Only the left line is measured; setLinesWidth always gives both lines the same width. Before
     * layout, getWidth returns 0.
     */
    public int getLinesWidth() {
        return this.leftLine.getWidth();
    }

    public void setIconResource(int resource) {
        this.icon.setImageResource(resource);
    }

    /**
     * The image scales evenly in both directions; the lines keep their size.
     */
    public void setIconScale(float scale) {
        this.icon.setScaleX(scale);
        this.icon.setScaleY(scale);
    }

    /**
     * Width changes only take effect through setLayoutParams, which requests a new layout.
     */
    public void setLinesWidth(int width) {
        this.leftLineParams.width = width;
        this.rightLineParams.width = width;

        this.leftLine.setLayoutParams(this.leftLineParams);
        this.rightLine.setLayoutParams(this.rightLineParams);
    }
}
