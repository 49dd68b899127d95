/*
 * Map event carrying a single boolean, hasIntent; instances compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UpdatedActivityIntent(val hasIntent: Boolean) : MapEvent()
