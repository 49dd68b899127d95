/*
 * MapEvent subclass with no properties, declared as a class, not an object.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserSaveFavouriteName : MapEvent()
