/*
 * Field-less singleton map state; one instance is shared throughout.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object ExpandedSearchResults : MapState()
