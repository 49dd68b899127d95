/*
 * MapEvent wrapping a non-null SearchResults as the read-only results property.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.search2.SearchResults

class SearchResultsChanged(val results: SearchResults) : MapEvent()
