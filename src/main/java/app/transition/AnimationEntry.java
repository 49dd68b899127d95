package app.transition;

/** The animation an {@link AnimationHandle} currently drives. */
public final class AnimationEntry {
    public final Animation animation;

    public AnimationEntry(Animation animation) {
        this.animation = animation;
    }
}
