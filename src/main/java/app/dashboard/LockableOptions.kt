package app.dashboard

/**
 * Options object whose delegated properties (StateChangeHandler kind 2) refuse changes once it is
 * locked, like kotlin-reflect's DescriptorRendererOptionsImpl whose copy the app renders with.
 */
interface LockableOptions {
    /** True once the options are frozen; every later write throws. */
    val isLocked: Boolean
}
