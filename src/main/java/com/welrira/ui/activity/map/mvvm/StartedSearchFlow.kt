/*
 * Map event with an empty constructor and no fields; instances compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class StartedSearchFlow(): MapEvent()
