/*
 * MapEvent holding two independent read-only Booleans, expanded and animated.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class RouteMultiPointPanelExpand(val expanded: Boolean, val animated: Boolean) : MapEvent()
