/*
 * Data-binding callback for a single NaviTextView, where the action code picks how the observed
 * value is applied. Codes 0 to 5 read an ObservableField of CharSequence and set it as the view's
 * text. Code 6 and any higher code read an ObservableBoolean and show or hide the view. Each code
 * must be paired with the matching observable type, since a mismatch fails the cast.
 */
package app.ui;

import com.welrira.view.NaviTextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBindingCallback2 implements Function1 {
   public final int action;
   public final NaviTextView textView;

   public TextBindingCallback2(NaviTextView textView, int action) {
      this.action = action;
      this.textView = textView;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.action) {
         case 0:
            {
               ObservableField field = (ObservableField)value;
               CharSequence text = (CharSequence)field.get();
               // The field's value, including null, is passed straight to setText.
               this.textView.setText(text);
               return Unit.INSTANCE;
            }
         case 1:
            {
               ObservableField field = (ObservableField)value;
               CharSequence text = (CharSequence)field.get();
               this.textView.setText(text);
               return Unit.INSTANCE;
            }
         case 2:
            {
               ObservableField field = (ObservableField)value;
               CharSequence text = (CharSequence)field.get();
               this.textView.setText(text);
               return Unit.INSTANCE;
            }
         case 3:
            {
               ObservableField field = (ObservableField)value;
               CharSequence text = (CharSequence)field.get();
               this.textView.setText(text);
               return Unit.INSTANCE;
            }
         case 4:
            {
               ObservableField field = (ObservableField)value;
               CharSequence text = (CharSequence)field.get();
               this.textView.setText(text);
               return Unit.INSTANCE;
            }
         case 5:
            {
               ObservableField field = (ObservableField)value;
               CharSequence text = (CharSequence)field.get();
               this.textView.setText(text);
               return Unit.INSTANCE;
            }
         case 6:
            {
               ObservableBoolean visible = (ObservableBoolean)value;
               // True gives VISIBLE (0) and false gives GONE (8), so a hidden view also frees its
               // layout space.
               int visibility = visible.get() ? 0 : 8;
               this.textView.setVisibility(visibility);
               return Unit.INSTANCE;
            }
         default:
            {
               ObservableBoolean visible = (ObservableBoolean)value;
               int visibility = visible.get() ? 0 : 8;
               // Same as case 6: any code from 7 up also toggles visibility.
               this.textView.setVisibility(visibility);
               return Unit.INSTANCE;
            }
      }
   }
}
