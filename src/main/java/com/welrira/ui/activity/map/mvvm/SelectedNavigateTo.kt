/*
 * A MapEvent with no fields, identified purely by its class.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class SelectedNavigateTo : MapEvent()
