/*
 * Abstract frame layout that inflates a fixed layout into itself while it is being constructed and
 * keeps the NaviTextView found there. Subclasses and callers can reach that view through getText
 * as soon as the constructor returns.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.welrira.view.NaviTextView;

public abstract class TextFrameLayout extends FrameLayout {
   public final NaviTextView text;

   public TextFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Passing this as the root attaches the inflated content, and the lookup then searches it.
      // The view must exist and be a NaviTextView, or the cast fails.
      View textView = View.inflate(context, 2131558476, this).findViewById(2131363524);
      this.text = (NaviTextView)textView;
   }

   public final NaviTextView getText() {
      return this.text;
   }
}
