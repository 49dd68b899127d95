package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the user having withdrawn the BelvaDor (driving style) agreement.
 */
class MyBelvaDorAgreementWithdrawnEvent : MapEvent()
