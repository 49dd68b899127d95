package app.animation

/**
 * An animation target of the car screen while the drive is recorded: while one has an animator
 * registered, AnimationFrameScheduler runs at the record-driving frame rate, and all of them are
 * dropped together when an animator is unregistered on a car host.
 */
interface Listener : AnimationTarget
