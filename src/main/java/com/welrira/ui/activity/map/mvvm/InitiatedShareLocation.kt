/*
 * Map event carrying a nullable ActivityJobHandler named location and a nullable SharingPointOwner
 * share target, either possibly absent.
 */
package com.welrira.ui.activity.map.mvvm

import app.activity.jobs.ActivityJobHandler
import app.activity.jobs.SharingPointOwner
import app.map.MapEvent

internal class InitiatedShareLocation(val location: ActivityJobHandler?, val shareTarget: SharingPointOwner?) : MapEvent()
