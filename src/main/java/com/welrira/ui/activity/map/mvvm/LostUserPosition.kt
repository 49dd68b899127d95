/*
 * Public map event with no fields, unlike the internal events here; only its class carries
 * meaning.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class LostUserPosition() : MapEvent()
