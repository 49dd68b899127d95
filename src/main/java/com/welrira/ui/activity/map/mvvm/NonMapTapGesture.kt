/*
 * MapEvent subclass that declares no fields, so it carries only its type.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class NonMapTapGesture : MapEvent()
