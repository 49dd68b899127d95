/*
 * Abstract view base for progress bars. It reads colors, maximum and progress from XML attributes
 * into fields and keeps two fill paints in step with the colors. It draws nothing itself;
 * subclasses use the paints and values. Of the setters, only setProgressColor updates a paint, and
 * none of them requests a redraw.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welrira.R;

public abstract class ProgressBarView extends View {
    public int backgroundColor;
    public final Paint backgroundPaint = new Paint();
    public int maxValue;
    public int progress;
    public int progressColor;
    public final Paint progressPaint = new Paint();

    public ProgressBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Runs inside the constructor, so readAttributes and applyColors execute before subclass
        // fields are initialized; overrides must not depend on those fields.
        readAttributes(context, attributeSet);
    }

    public void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressBarView);
        Resources.Theme theme = context.getTheme();
        // When an attribute is absent, the colors fall back to theme-resolved app colors, the
        // maximum defaults to 10 and progress to 0.
        this.progressColor = obtainStyledAttributes.getColor(R.styleable.ProgressBarView_pbvProgressColor, getResources().getColor(R.color.gradientColorLeft, theme));
        this.backgroundColor = obtainStyledAttributes.getColor(R.styleable.ProgressBarView_pbvBackgroundColor, getResources().getColor(R.color.text_details, theme));
        this.maxValue = obtainStyledAttributes.getInt(R.styleable.ProgressBarView_pbvMaxValue, 10);
        // Progress read from XML is not clamped to the maximum, unlike setProgress.
        this.progress = obtainStyledAttributes.getInt(R.styleable.ProgressBarView_pbvProgress, 0);
        this.progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        applyColors();
        // The TypedArray is recycled only after every value has been read from it.
        obtainStyledAttributes.recycle();
    }

    public void applyColors() {
        this.progressPaint.setColor(this.progressColor);
        this.backgroundPaint.setColor(this.backgroundColor);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setProgress(int progress) {
        // Clamps from above only: with maxValue 10, 15 becomes 10 while -3 stays -3. Lowering
        // maxValue later does not re-clamp the stored progress.
        this.progress = Math.min(progress, this.maxValue);
    }

    public void setProgressColor(int colorRes) {
        // Takes a color resource id, not a color value, and resolves it without a theme.
        this.progressColor = getResources().getColor(colorRes);
        this.progressPaint.setColor(this.progressColor);
    }
}
