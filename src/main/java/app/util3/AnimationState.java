package app.util3;

import androidx.compose.runtime.State;

/** A running animation's value, as the state a composition reads it from ({@link #animatedValue}). */
public final class AnimationState {
    /** The current value (a Float for the float animations). */
    public final State animatedValue;

    public AnimationState(State animatedValue) {
        this.animatedValue = animatedValue;
    }
}
