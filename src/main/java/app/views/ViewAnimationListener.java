package app.views;

import android.view.View;

/** Told when an animation of a view starts, ends or is cancelled (AnimatorCallbackAdapter mode 1). */
public interface ViewAnimationListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
