/*
 * A stateless singleton MapState; its one instance serves every use.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object NotifyAboutNoCurrentLocation : MapState()
