/*
 * Map event carrying one non-null FavoriteLocation given at construction.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class BubbleMenuMapRepairReported(val location: FavoriteLocation) : MapEvent()
