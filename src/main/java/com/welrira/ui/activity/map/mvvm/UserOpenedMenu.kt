/*
 * Empty MapEvent subclass, declared as a class rather than an object.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserOpenedMenu : MapEvent()
