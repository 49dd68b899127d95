package app.animation;

import android.animation.Animator;

import java.util.LinkedHashSet;
import java.util.Set;

/** Something that runs animators and keeps the running ones, so it can cancel them all. */
public class AnimationHost {
    public final Set<Animator> animators = new LinkedHashSet<>();

    /** Cancels every running animator. */
    public void cancelAll() {
        for (Animator a : new java.util.ArrayList<>(animators)) a.cancel();
        animators.clear();
    }
}
