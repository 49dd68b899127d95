/*
 * Per-step callback; the animator is passed so its current animated value can be read.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomAnimatorUpdateListener<T> {

    fun onAnimationUpdate(customAnimator: ICustomAnimator<T>)
}
