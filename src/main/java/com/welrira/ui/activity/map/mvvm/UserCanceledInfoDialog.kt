package com.welrira.ui.activity.map.mvvm

import map.MapEvent

/**
 * No payload; counterpart of UserAcceptedInfoDialog.
 */
class UserCanceledInfoDialog : MapEvent()
