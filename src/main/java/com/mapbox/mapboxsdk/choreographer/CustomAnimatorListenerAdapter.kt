/*
 * Gives every ICustomAnimatorListener callback an empty body, so a subclass overrides only the
 * events it needs.
 */
package com.mapbox.mapboxsdk.choreographer

abstract class CustomAnimatorListenerAdapter<T> : ICustomAnimatorListener<T> {
    override fun onAnimationCancel(animator: ICustomAnimator<T>) {}
    override fun onAnimationEnd(animator: ICustomAnimator<T>) {}
    override fun onAnimationRepeat(animator: ICustomAnimator<T>) {}
    override fun onAnimationStart(animator: ICustomAnimator<T>) {}
    override fun onAnimationEnd(animation: ICustomAnimator<T>, isReverse: Boolean) {}
    override fun onAnimationStart(animation: ICustomAnimator<T>, isReverse: Boolean) {}
}
