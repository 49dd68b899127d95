package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for a short tap on an unlabelled map spot that is not a place.
 */
class NewTappedNotMarkedPlace : MapEvent()
