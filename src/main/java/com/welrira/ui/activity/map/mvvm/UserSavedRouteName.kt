/*
 * Fieldless MapEvent subclass, identified purely by its type.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserSavedRouteName: MapEvent()
