/*
 * Flipper whose shown child follows a speed tracker's counter; clicks on it go to a ClickHandler.
 */
package com.welrira.view;

import app.navigation3.SpeedTracker;
import app.stats.ClickHandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class OdometerFlipper extends ViewFlipper {
   public SpeedTracker model;

   public OdometerFlipper(Context context, AttributeSet attrs) {
      super(context, attrs);
      new Handler(Looper.getMainLooper());
      this.setOnClickListener(new ClickHandler(this, 8));
   }

   public final void onDetachedFromWindow() {
      try {
         super.onDetachedFromWindow();
      } catch (Exception e) {
         // A failure in the superclass detach is swallowed, and flipping is stopped instead.
         this.stopFlipping();
      }

   }

   public void setModel(SpeedTracker model) {
      if(model != null) {
         this.model = model;
         int count = model.counter;
         // Counters past the last child show child 0: with three children, a counter of 3 shows
         // child 0 and a counter of 2 shows child 2. A null model keeps the previous one.
         if(count > this.getChildCount() - 1) {
            this.setDisplayedChild(0);
         } else {
            this.setDisplayedChild(count);
         }
      }

   }

   /** Posts the flipper's steps on the main thread. */
   public final android.os.Handler ticker = new android.os.Handler(android.os.Looper.getMainLooper());
}
