/*
 * MapEvent carrying one non-null WarningDataModel as its warningInfo property.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import app.map3.WarningDataModel

class UserTappedWarningInfo(val warningInfo: WarningDataModel) : MapEvent()
