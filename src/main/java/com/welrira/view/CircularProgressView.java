/*
 * Draws a centred row of maxValue numbered circles. The first progress circles are filled with
 * progressPaint and numbered with mainPaint; the rest use backgroundPaint and secondPaint. If the
 * row is wider than the canvas, radii, gaps and text shrink together. readAttributes sets sizes,
 * colours and typefaces, and applyColors copies the stored text colours into the paints.
 */
package com.welrira.view;

import app.ui.ProgressBarView;

import util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.flow.StyleableIds;

public class CircularProgressView extends ProgressBarView {
    public int circleRadius;
    public int circleSpacing;
    public int textSize;
    public int mainTextColor;
    public int secondTextColor;
    public Paint mainPaint;
    public Paint secondPaint;

    public CircularProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is kept, and the height is forced to two circleSpacing, which is the
        // diameter of a drawn circle.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.circleSpacing * 2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = canvas.getHeight() / 2;
        int centerX = canvas.getWidth() / 2;
        int circleSpacing = this.circleSpacing;
        int circleRadius = this.circleRadius;
        int maxValue = this.maxValue;
        // For example, with maxValue 3, circleRadius 10 and circleSpacing 15, this is 2*10*2 +
        // 15*2*3 = 130.
        int totalWidth = (maxValue - 1) * circleRadius * 2 + circleSpacing * 2 * maxValue;
        // shrink everything when the row does not fit into the canvas
        float scale = Math.min((float) (canvas.getWidth() - this.circleRadius * 2) / totalWidth, 1.0F);
        int radius = this.circleRadius;
        // Continuing the example on a 100-pixel canvas, the scale is min(80/130, 1) ≈ 0.615, which
        // gives a radius of 6, a spacing of 9 and a text scale to match.
        int scaledCircleRadius = (int) (radius * scale);
        int spacing = this.circleSpacing;
        int scaledCircleSpacing = (int) (spacing * scale);
        int scaledTextSize = (int) (scale * this.textSize);
        // The width is recomputed only when scaling actually changed the radius. In the example it
        // becomes 9*2*3 + 2*6*2 = 78.
        if (scaledCircleRadius != radius) {
            int count = this.maxValue;
            totalWidth = scaledCircleSpacing * 2 * count + (count - 1) * scaledCircleRadius * 2;
        }
        // The start uses the unscaled spacing. In the example it is 50 - 39 + 15 = 26, and the
        // centres fall at 26, 56 and 86.
        int circleX = centerX - totalWidth / 2 + spacing;
        int next;
        // When maxValue is 0 the loop does not run and no circles are drawn.
        for (int index = 0; index < this.maxValue; index = next) {
            float x = circleX;
            float y = centerY;
            // The drawn circle's radius is the scaled spacing, so the step of 2*radius + 2*spacing
            // leaves a gap of 2*radius between the edges of neighbouring circles.
            float r = scaledCircleSpacing;
            canvas.drawCircle(x, y, r, index < this.progress ? this.progressPaint : this.backgroundPaint);
            Paint paint;
            if (index < this.progress) {
                paint = this.mainPaint;
            } else {
                paint = this.secondPaint;
            }
            float size = scaledTextSize;
            paint.setTextSize(size);
            next = index + 1;
            // One-digit labels (index below 9) shift left by r/3, and two-digit ones by 2r/3, so
            // the number sits roughly centred. Moving the baseline down by 3/8 of the text size
            // centres it vertically.
            canvas.drawText(Integer.toString(next), x - (index < 9 ? r / 3.0F : r * 6.0F / 9.0F), size * 3.0F / 8.0F + y,
                    paint);
            circleX += scaledCircleRadius * 2 + scaledCircleSpacing * 2;
        }
    }

    @Override
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        // The paints are created before super.readAttributes, so the overridden applyColors has
        // non-null paints if it is called from there.
        this.mainPaint = new Paint();
        this.secondPaint = new Paint();
        super.readAttributes(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.circularProgressView);
        // If an attribute is missing, the colour falls back to a theme colour resource.
        this.mainTextColor = typedArray.getColor(0, this.getResources().getColor(2131100463, context.getTheme()));
        this.secondTextColor = typedArray.getColor(1, this.getResources().getColor(2131100579, context.getTheme()));
        Paint.Style style = Paint.Style.FILL_AND_STROKE;
        this.mainPaint.setStyle(style);
        this.secondPaint.setStyle(style);
        // The text size and circleRadius come from the same dimension. circleSpacing adds a second
        // dimension to half of that text size.
        this.textSize = this.getResources().getDimensionPixelSize(2131166820);
        this.circleRadius = this.getResources().getDimensionPixelSize(2131166820);
        this.circleSpacing = this.textSize / 2 + this.getResources().getDimensionPixelSize(2131166542);
        this.mainPaint.setTextSize(this.textSize);
        this.secondPaint.setTextSize(this.textSize);
        Typeface mainTypeface = ViewUtils.loadTypeface(context);
        if (mainTypeface != null) {
            this.mainPaint.setTypeface(mainTypeface);
        }
        // The typeface is loaded separately for each paint, and each paint keeps its default
        // typeface if loading gives null.
        Typeface secondTypeface = ViewUtils.loadTypeface(context);
        if (secondTypeface != null) {
            this.secondPaint.setTypeface(secondTypeface);
        }
        this.applyColors();
        typedArray.recycle();
    }

    @Override
    public final void applyColors() {
        this.mainPaint.setColor(this.mainTextColor);
        this.secondPaint.setColor(this.secondTextColor);
        super.applyColors();
    }

    /**
     * This only stores the value. It reaches mainPaint the next time applyColors runs.
     */
    public void setMainTextColor(int color) {
        this.mainTextColor = color;
    }

    public void setSecondTextColor(int color) {
        this.secondTextColor = color;
    }
}
