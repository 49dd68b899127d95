/*
 * Animator listener that moves the trip details panel's state around a show or hide animation.
 * With kind 0 it acts only when an animation ends, settling SHOWING into SHOWN and any other state
 * into HIDDEN. With any other kind it acts only when an animation starts, choosing whether the
 * panel is now showing or hiding. Cancel and repeat events leave the state unchanged for every
 * kind.
 */
package app.lannetra;

import android.animation.Animator;

public final class PanelAnimatorListener implements Animator.AnimatorListener {
   public final TripDetailsViewModel panel;
   public final int kind;

   public PanelAnimatorListener(TripDetailsViewModel panel, int kind) {
      this.kind = kind;
      this.panel = panel;
   }

   private final void ignoredCancel(Animator animation) {
   }

   private final void ignoredRepeat(Animator animation) {
   }

   private final void ignoredStart(Animator animation) {
   }

   private final void ignoredCancelOnStart(Animator animation) {
   }

   private final void ignoredEnd(Animator animation) {
   }

   private final void ignoredRepeatOnStart(Animator animation) {
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      switch(this.kind) {
      case 0:
         break;
      default:
         break;
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      PanelState state;
      switch(this.kind) {
      case 0:
         // A panel that is not SHOWING when the animation ends, for example one that was HIDING,
         // ends up HIDDEN.
         state = (PanelState)this.panel.state.get();
         if (state == PanelState.SHOWING) {
            this.panel.state.set(PanelState.SHOWN);
         } else {
            this.panel.state.set(PanelState.HIDDEN);
         }
         break;
      default:
         break;
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      switch(this.kind) {
      case 0:
         break;
      default:
         break;
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      switch(this.kind) {
      case 0:
         break;
      default:
         PanelState state = (PanelState)this.panel.state.get();
         // The start fixes the direction: any state other than SHOWING or SHOWN begins showing,
         // while SHOWING or SHOWN begins hiding.
         if (state != PanelState.SHOWING && state != PanelState.SHOWN) {
            this.panel.state.set(PanelState.SHOWING);
         } else {
            this.panel.state.set(PanelState.HIDING);
         }
      }

   }
}
