/*
 * A field-free MapEvent subclass, so only its type carries meaning.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class TappedNotMarkedPoiPlace : MapEvent()
