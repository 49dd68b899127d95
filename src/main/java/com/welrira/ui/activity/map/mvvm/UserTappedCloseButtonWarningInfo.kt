package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * User tapped the close button of the warning info.
 * @see [UserTappedWarningInfo]
 */
class UserTappedCloseButtonWarningInfo: MapEvent()
