/*
 * Horizontal progress bar drawn as two lines along the top edge: the inherited progress paint
 * covers the done share and the background paint covers the rest. Both lines are as thick as a
 * line width read from resources, and that width also sets the view's height.
 */
package com.welrira.view;

import app.ui.ProgressBarView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class LinearProgressView extends ProgressBarView {
   public int lineWidth;

   public LinearProgressView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final void readAttributes(Context context, AttributeSet attrs) {
      super.readAttributes(context, attrs);
      this.lineWidth = this.getResources().getDimensionPixelSize(2131166912);
   }

   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int centre = Math.min(canvas.getWidth(), this.getMeasuredWidth()) / 2;
      int diameter = Math.min(canvas.getWidth(), this.getMeasuredWidth());
      // Since centre is diameter / 2, start is always 0; for a 200 px width with progress 30 of
      // 120, sweepLeft is 50, so the bar runs from 0 to 50 and the track from 50 to 200.
      int start = centre - diameter / 2;
      int sweepLeft = (int)((double)diameter * ((double)this.progress / (double)this.maxValue));
      this.progressPaint.setStrokeWidth((float)this.lineWidth);
      this.backgroundPaint.setStrokeWidth((float)this.lineWidth);
      canvas.drawLine((float)start, 0.0F, (float)start + (float)sweepLeft, 0.0F, this.progressPaint);
      canvas.drawLine((float)start + (float)sweepLeft, 0.0F, (float)start + (float)diameter, 0.0F, this.backgroundPaint);
   }

   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.setMeasuredDimension(this.getMeasuredWidth(), this.lineWidth);
   }

   public void setProgress(int angle) {
      super.setProgress(angle);
      this.invalidate();
   }
}
