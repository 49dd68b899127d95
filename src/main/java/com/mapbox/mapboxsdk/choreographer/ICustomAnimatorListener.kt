/*
 * Lifecycle callbacks for ICustomAnimator. Every method has an empty default body, so implementers
 * override only the events they need. Start and end each exist in a plain form and one with a
 * reverse flag.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomAnimatorListener<T> {

    fun onAnimationStart(animation: ICustomAnimator<T>, isReverse: Boolean) {}

    fun onAnimationEnd(animation: ICustomAnimator<T>, isReverse: Boolean) {}

    fun onAnimationStart(animator: ICustomAnimator<T>) {}

    fun onAnimationEnd(animator: ICustomAnimator<T>) {}

    fun onAnimationCancel(animator: ICustomAnimator<T>) {}

    fun onAnimationRepeat(animator: ICustomAnimator<T>) {}
}
