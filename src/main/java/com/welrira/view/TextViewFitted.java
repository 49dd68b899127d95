/*
 * Text view that shrinks its text in 2-pixel steps while the first line is ellipsized, and goes
 * back to its starting size when text of a different length is set.
 */
package com.welrira.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFitted extends NaviTextView {
   /**
    * Pixel size at construction, the value every reset returns to.
    */
   public final float originalTextSize;
   public int lastTextLength;

   public TextViewFitted(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.originalTextSize = this.getTextSize();
   }

   // Shrinks the text step by step while the first line is still ellipsized.
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Layout layout = this.getLayout();
      float textSize = this.getTextSize();
      // setTextSize lays out and redraws again, so this repeats: from 14 px it goes to 12, 10, 8
      // and stops there because 8 is below 10.
      if (layout.getEllipsisCount(0) > 0 && textSize >= 10.0F) {
         this.setTextSize(0, textSize - 2.0F);
      }

   }

   // Restores the original size whenever the text length changes.
   @Override
   public final void setText(CharSequence text, TextView.BufferType type) {
      super.setText(text, type);
      int length = text != null ? text.length() : 0;
      // New text of the same length keeps the shrunk size.
      if (length != this.lastTextLength) {
         this.lastTextLength = length;
         this.setTextSize(0, this.originalTextSize);
      }

   }
}
