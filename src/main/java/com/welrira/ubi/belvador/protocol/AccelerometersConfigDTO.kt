/*
 * Holds sampling frequencies for four motion sensors; omitted values take defaults: -1 for the raw
 * accelerometer, 200 for linear, 10 otherwise.
 */
package com.welrira.ubi.belvador.protocol

data class AccelerometersConfigDTO(
    val rawAccelerometerFrequency: Int = - 1,

    val linearAccelerometerFrequency: Int = 200,

    val gyroscopeFrequency: Int = 10,

    val gravityFrequency: Int = 10
) {
    /**
     * Each accessor function returns its same-named property unchanged.
     */
    fun rawAccelerometerFrequency(): Int = rawAccelerometerFrequency

    fun linearAccelerometerFrequency(): Int = linearAccelerometerFrequency

    fun gyroscopeFrequency(): Int = gyroscopeFrequency

    fun gravityFrequency(): Int = gravityFrequency
}
