package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.search2.SearchResults

/**
 * Event for a search that returned more than one result.
 */
class MultipleSearchResultsReceived(@JvmField val results: SearchResults?) : MapEvent()
