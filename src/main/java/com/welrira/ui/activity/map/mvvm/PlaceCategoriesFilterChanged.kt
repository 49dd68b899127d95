/*
 * A field-free MapEvent subclass; only its type tells it apart.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class PlaceCategoriesFilterChanged : MapEvent()
