package app.animation

/**
 * How many animators are registered for each animation target (AnimationFrameScheduler adds one
 * on registerAnimator and removes one on unregisterAnimator); main thread only.
 */
class AnimatorTargetRegistry private constructor() {
    /** Animator count per target; a target is removed when its count drops to 0. */
    val counts: HashMap<AnimationTarget, Int> = HashMap()

    /** Which kinds of targets have animators now: record-driving car targets and the others. */
    fun resolveAnimatorCounts(): AnimatorCounts {
        var recordCar = false
        var regular = false
        for ((target, count) in counts) {
            if (count <= 0) continue
            if (target is Listener) recordCar = true else regular = true
        }
        return AnimatorCounts(recordCar, regular)
    }

    companion object {
        /** The app's one registry. */
        @JvmField
        val instance: AnimatorTargetRegistry = AnimatorTargetRegistry()
    }
}
