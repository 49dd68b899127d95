/*
 * Routes animator callbacks to one of several behaviours chosen by mode, with target and extra
 * holding the objects that mode casts to. Mode 0 hides a View and runs a HideRunnable on end or
 * cancel. Mode 1 forwards start, end and cancel to a ViewAnimationListener along with the view.
 * Mode 2 sets a UserLocation fraction to 1 and rebinds it on end. Mode 3 adds the animator to an
 * AnimationHost list on start, and any mode other than 0 to 2 removes it from that list and from
 * an AnimatorRegistry on end.
 */
package app.hints;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.animation.AnimationHost;
import app.animation.AnimatorRegistry;
import app.gps.HideRunnable;
import app.views.UserLocation;
import app.views.UserLocationBinder;
import app.views.ViewAnimationListener;

// One listener shared by several animations; mode selects which callbacks run
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public final Object extra;

    /**
     * Callers must pass target and extra of the types their mode casts to, or the callbacks throw
     * ClassCastException.
     */
    public AnimatorCallbackAdapter(int mode, Object target, Object extra) {
        super();
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    // Mode 0: hides the view, then runs the handler when the animation stops
    public AnimatorCallbackAdapter(View view, int height, HideRunnable smartPointsHiddenHandler) {
        super();
        this.mode = 0;
        this.extra = view;
        this.target = smartPointsHiddenHandler;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                    ((View) this.extra).setVisibility(View.GONE);
                    ((HideRunnable) this.target).run();
                break;
            case 1:
                ((ViewAnimationListener) this.target).onAnimationCancel((View) this.extra);
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                ((View) this.extra).setVisibility(View.GONE);
                ((HideRunnable) this.target).run();
                break;
            }
            case 1: {
                ((ViewAnimationListener) this.target).onAnimationEnd((View) this.extra);
                break;
            }
            case 2: {
                ((UserLocation) this.target).impl.setFraction(1F);
                UserLocationBinder.bind((View) this.extra, (UserLocation) this.target);
                break;
            }
            default: {
                ((AnimatorRegistry) this.extra).remove(animator);
                ((AnimationHost) this.target).animators.remove(animator);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1: {
                ((ViewAnimationListener) this.target).onAnimationStart((View) this.extra);
                break;
            }
            case 3: {
                ((AnimationHost) this.target).animators.add(animator);
                break;
            }
            default: {
                super.onAnimationStart(animator);
                break;
            }
        }
    }
}
