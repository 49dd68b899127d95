package app.animation;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;

/** A list of animators started together; an animator is removed once it ends. */
public class AnimatorRegistry {
    private final List<Animator> animators = new ArrayList<>();

    public void add(Animator animator) {
        animators.add(animator);
    }

    public boolean remove(Animator animator) {
        return animators.remove(animator);
    }

    public boolean isEmpty() {
        return animators.isEmpty();
    }
}
