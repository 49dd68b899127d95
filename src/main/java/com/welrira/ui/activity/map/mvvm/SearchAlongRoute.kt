/*
 * Internal MapEvent carrying one read-only Boolean named active.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class SearchAlongRoute(val active: Boolean) : MapEvent()
