/*
 * MapEvent carrying one ViewModelLambda, stored as the read-only access property.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.search2.ViewModelLambda

class RequestedCurrentLocationAccess(val access: ViewModelLambda) : MapEvent()
