package t8;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;

/**
 * The slide animations of the map buttons (widgets.AnimationHelper under the names the map
 * buttons use): registered views, whether any of them is animating, and cancelling their
 * animations.
 */
public final class AnimationHelper {
    public final widgets.AnimationHelper animations;
    private final ArrayList<View> registered = new ArrayList<>();

    public AnimationHelper(Context context, long durationMillis) {
        this.animations = new widgets.AnimationHelper(context, durationMillis);
    }

    /** Adds a view to those checked by isAnimating and cancelled by cancelAll. */
    public void register(View view) {
        if (view != null && !this.registered.contains(view)) {
            this.registered.add(view);
        }
        this.animations.register(view);
    }

    /** True while any registered view is animating. */
    public boolean isAnimating() {
        return this.animations.isRunning();
    }

    /** The slide-in animation of the resource for the view. */
    public Animation inAnimation(int animationResource, View view) {
        return this.animations.slideIn(animationResource, view);
    }

    /** The slide-out animation of the resource; when it ends the view gets the given visibility. */
    public Animation outAnimation(View view, int animationResource, int endVisibility) {
        return this.animations.slideOut(view, animationResource, endVisibility);
    }

    /** Stops the view's animation, if it has one. */
    public void cancel(View view) {
        if (view != null) {
            view.clearAnimation();
        }
    }

    /** Stops the animations of every registered view. */
    public void cancelAll() {
        for (View view : this.registered) {
            view.clearAnimation();
        }
    }
}
