/*
 * Map event with no fields; since equals is not overridden, two separate instances never compare
 * equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class SelectedContinueLastRoute : MapEvent()
