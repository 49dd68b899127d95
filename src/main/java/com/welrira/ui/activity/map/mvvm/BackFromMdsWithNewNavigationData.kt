/*
 * Map event holding no data; each construction yields a separate object.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class BackFromMdsWithNewNavigationData : MapEvent()
