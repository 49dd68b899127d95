/*
 * Object map state: a single instance that holds no values.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CbVoiceNoteAdded : MapState()
