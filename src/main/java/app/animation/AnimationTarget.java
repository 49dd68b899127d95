package app.animation;

/**
 * Something that animations are registered for (AnimationFrameScheduler.registerAnimator /
 * unregisterAnimator): the scheduler counts the animators of each target and drives frames while
 * any target has one.
 */
public interface AnimationTarget {
}
