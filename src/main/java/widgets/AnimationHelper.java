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
