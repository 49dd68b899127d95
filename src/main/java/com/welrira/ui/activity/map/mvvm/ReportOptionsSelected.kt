/*
 * Payload-free MapEvent, recognised by its type alone.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class ReportOptionsSelected : MapEvent()
