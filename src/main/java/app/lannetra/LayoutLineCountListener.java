/*
 * Layout-change listener that copies a measured size into state, with kind choosing the job. Kind
 * 0 stores the title text's line count in the trip details view model, and kind 1 stores the
 * subtitle's. Any other kind records a view's height once into a Compose int state. Because owner
 * and target hold different types per kind, they are cast on each call.
 */
package app.lannetra;

import android.view.View;

import com.welrira.ubi.ui.TripDetailsFragment;

import databinding.FragmentTripDetailsBinding;
import androidx.compose.runtime.MutableIntState;
import android.view.View;

public final class LayoutLineCountListener implements View.OnLayoutChangeListener {
   public final Object owner;
   public final Object target;
   public final int kind;

   public LayoutLineCountListener(int kind, Object target, Object owner) {
      this.kind = kind;
      this.target = target;
      this.owner = owner;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      Object binding = this.owner;
      Object fragment = this.target;
      switch(this.kind) {
      case 0:
         ((TripDetailsFragment)fragment).getViewModel().getTitleLines().set(((FragmentTripDetailsBinding)binding).titleText.getLineCount());
         return;
      case 1:
         ((TripDetailsFragment)fragment).getViewModel().getSubtitleLines().set(((FragmentTripDetailsBinding)binding).subtitleText.getLineCount());
         return;
      default:
         // Reacts only to layouts of the watched view, and only while the counter is still 0, so
         // the first height sticks. For example, top 100 and bottom 340 store 240 and later
         // layouts are ignored; a zero height leaves the counter open for the next pass.
         if (v == ((View)fragment)) {
            MutableIntState counter = (MutableIntState)binding;
            if (counter.getValue() == 0) {
               counter.setValue(bottom - top);
            }
         }
         return;
      }
   }
}
