package app.scroll;

import android.animation.ValueAnimator;

/** The fast-scroll thumb's fade: animationState 0 hidden, 1 showing, 2 shown, 3 hiding. */
public class FastScrollController {
    public int animationState;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
