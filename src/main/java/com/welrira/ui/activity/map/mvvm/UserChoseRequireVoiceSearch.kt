/*
 * Fieldless MapEvent subclass; handlers can tell it apart only by type.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserChoseRequireVoiceSearch: MapEvent()
