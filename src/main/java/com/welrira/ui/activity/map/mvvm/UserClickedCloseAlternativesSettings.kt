/*
 * Data-free MapEvent subclass; its class is the only information it holds.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserClickedCloseAlternativesSettings: MapEvent()
