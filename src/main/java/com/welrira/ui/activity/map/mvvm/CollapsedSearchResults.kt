/*
 * Object map state, so every reference points at the same instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CollapsedSearchResults : MapState()
