/*
 * Cancel and end notifications from an animator to its owner; ICustomAnimatorSet implements them.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomAnimatorCancelEndListener {

    fun onCancel(customAnimator: ICustomAnimator<*>)

    fun onEnd(customAnimator: ICustomAnimator<*>)
}
