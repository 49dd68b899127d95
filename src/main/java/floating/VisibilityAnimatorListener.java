/*
 * Animator listener serving two kinds of target, chosen by mode. In mode 0 the target is a
 * FloatingIconView whose view is set GONE when the animation ends. In any other mode the target is
 * a MyProfileActivity whose passwordSection is set GONE on end or cancel. Start and repeat do
 * nothing beyond mode 0's null check.
 */
package floating;

import android.animation.Animator;
import android.view.View;

import com.welrira.ui.activity.menus.settings.MyProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
  public final Object target;
  public final int mode;

  /**
   * mode must match the runtime type of target, or the casts in the callbacks throw
   * ClassCastException.
   */
  public VisibilityAnimatorListener(Object obj, int i) {
    this.mode = i;
    this.target = obj;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    switch (this.mode) {
      case 0:
        Intrinsics.checkNotNullParameter(animation, "p0");
        return;
      default:
        ((MyProfileActivity) this.target).passwordSection
            .setVisibility(View.GONE);
    }
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (this.mode) {
      case 0:
        Intrinsics.checkNotNullParameter(animation, "p0");
        ((FloatingIconView) this.target).view.setVisibility(View.GONE);
        return;
      default:
        ((MyProfileActivity) this.target).passwordSection
            .setVisibility(View.GONE);
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    switch (this.mode) {
      case 0:
        Intrinsics.checkNotNullParameter(animation, "p0");
        return;
      default:
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    switch (this.mode) {
      case 0:
        Intrinsics.checkNotNullParameter(animation, "p0");
        return;
      default:
    }
  }
}
