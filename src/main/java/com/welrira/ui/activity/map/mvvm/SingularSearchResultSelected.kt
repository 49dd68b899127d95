/*
 * Map event with no fields; two instances never compare equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class SingularSearchResultSelected : MapEvent()
