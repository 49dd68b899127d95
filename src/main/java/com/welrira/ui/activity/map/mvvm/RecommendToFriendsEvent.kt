/*
 * Empty MapEvent subclass, distinguished from others only by its class.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class RecommendToFriendsEvent : MapEvent()
