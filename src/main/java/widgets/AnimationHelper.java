package widgets;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/** Loads the slide animations of a view, all with the same duration. */
public final class AnimationHelper {
    public final Context context;
    public final long durationMillis;

    public AnimationHelper(Context context, long durationMillis) {
        this.context = context;
        this.durationMillis = durationMillis;
    }

    /** Views whose animations {@link #isRunning()} looks at. */
    private final java.util.ArrayList<View> registered = new java.util.ArrayList<>();

    /** Adds a view to those whose running animation makes {@link #isRunning()} true. */
    public void register(View view) {
        if (view != null && !registered.contains(view)) {
            registered.add(view);
        }
    }

    /** True while any registered view has an animation that has started and not yet ended. */
    public boolean isRunning() {
        for (View view : registered) {
            Animation animation = view.getAnimation();
            if (animation != null && animation.hasStarted() && !animation.hasEnded()) {
                return true;
            }
        }
        return false;
    }

    /** The slide-in animation of the resource, for a view that has just been made visible. */
    public Animation slideIn(int animationResource, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, animationResource);
        animation.setDuration(durationMillis);
        return animation;
    }

    /** The slide-out animation of the resource; when it ends the view gets the given visibility. */
    public Animation slideOut(final View view, int animationResource, final int endVisibility) {
        Animation animation = AnimationUtils.loadAnimation(context, animationResource);
        animation.setDuration(durationMillis);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(endVisibility);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        return animation;
    }
}
