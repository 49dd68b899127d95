/*
 * MapState wrapping a MapEventHandler with value equality: two instances are equal whenever their
 * recognizers are equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

import app.dashboard.MapEventHandler

class VoiceRecognition(val recognizer: MapEventHandler): MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceRecognition) return false

        if (recognizer != other.recognizer) return false

        return true
    }

    override fun hashCode(): Int {
        // Using the recognizer's hash keeps hashCode consistent with equals.
        return recognizer.hashCode()
    }
}
