/*
 * One-step contract: ICustomChoreographer accepts it, and both animator and animator set extend
 * it.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomAnimatorCalculator {
    fun calculate()
}
