/*
 * Map state singleton without any properties, shared by every reference.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CbRecordVoiceNote : MapState()
