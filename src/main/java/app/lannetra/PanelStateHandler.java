/*
 * Observable-change callback for the trip details panel, with kind choosing which change it
 * handles. Kind 0 clears the panel. Kinds 1 and 2 recompute fullHeight from the changed value plus
 * the collapsed or expanded height. Other kinds react to a new content height according to the
 * panel state held in the shared AtomicReference.
 */
package app.lannetra;

import android.animation.ValueAnimator;

import androidx.databinding.ObservableInt;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PanelStateHandler implements Function1 {
   public final TripDetailsViewModel panel;
   public final int kind;

   public PanelStateHandler(TripDetailsViewModel panel, int kind) {
      this.kind = kind;
      this.panel = panel;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter((androidx.databinding.ObservableField)value, "it");
         this.panel.clear();
         return Unit.INSTANCE;
      case 1: {
         ObservableInt changed = (ObservableInt)value;
         Intrinsics.checkNotNullParameter(changed, "it");
         TripDetailsViewModel panel = this.panel;
         // Example: a changed value of 120 plus a collapsedHeight of 80 passes 200 to
         // measureItemsWidth, and its result becomes fullHeight.
         panel.fullHeight.set(panel.measureItemsWidth(changed.get() + panel.collapsedHeight.get()));
         return Unit.INSTANCE;
      }
      case 2: {
         ObservableInt changed = (ObservableInt)value;
         Intrinsics.checkNotNullParameter(changed, "it");
         TripDetailsViewModel panel = this.panel;
         panel.fullHeight.set(panel.measureItemsWidth(changed.get() + panel.expandedHeight.get()));
         return Unit.INSTANCE;
      }
      default: {
         ObservableInt changed = (ObservableInt)value;
         Intrinsics.checkNotNullParameter(changed, "it");
         int height = changed.get();
         TripDetailsViewModel panel = this.panel;
         int currentHeight = panel.height.get();
         AtomicReference state = panel.state;
         // While SHOWN, the panel follows a changed height. While SHOWING, content taller than
         // maxHeight aborts the show: with height 500 and maxHeight 400, the animator is
         // cancelled, the state becomes HIDDEN and onPanelHidden runs. Any other state, or an
         // unchanged height while SHOWN, does nothing.
         if (state.get() == PanelState.SHOWN && height != currentHeight) {
            panel.height.set(changed.get());
         } else if (state.get() == PanelState.SHOWING && height > panel.maxHeight) {
            ValueAnimator animator = (ValueAnimator)panel.animator.get();
            if (animator != null) {
               animator.cancel();
            }

            // State is set before onPanelHidden, so that callback already sees HIDDEN.
            state.set(PanelState.HIDDEN);
            panel.onPanelHidden();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
