/*
 * MapEvent carrying one non-null String in its text property.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class VoiceNoteAdded(val text: String): MapEvent()
