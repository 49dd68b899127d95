package app.animation

/** Which kinds of animation targets have animators registered (see AnimatorTargetRegistry). */
class AnimatorCounts(
    /** A car record-driving target ([Listener]) has at least one animator. */
    @JvmField val hasRecordCarAnimator: Boolean,
    /** Some other target has at least one animator. */
    @JvmField val hasRegularAnimator: Boolean
)
