package com.welrira.androidauto

import geo.GeoLocation

/**
 * A warning the navigation screen asks the driver about: the report's id, where it is, and the
 * report's own data, passed back with the answer.
 */
class PendingWarningReport(val reportId: Long, val position: GeoLocation, val extra: Any?)
