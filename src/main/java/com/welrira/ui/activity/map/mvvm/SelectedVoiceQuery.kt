/*
 * Map event carrying a nullable query string; separate instances are never equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class SelectedVoiceQuery(val query: String?) : MapEvent()
