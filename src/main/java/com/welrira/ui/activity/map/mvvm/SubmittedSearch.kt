/*
 * Map event carrying a search phrase that must not be null, an optional shortcut filter and a
 * boolean voice flag.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.search4.Shortcut

class SubmittedSearch(val searchPhrase: String, val filter: Shortcut?, val fromVoice: Boolean) : MapEvent()
