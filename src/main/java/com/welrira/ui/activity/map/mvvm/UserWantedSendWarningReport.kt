package com.welrira.ui.activity.map.mvvm

import app.model.WarningType

import app.map.MapEvent

import reports.CbMenuItem

/**
 * Sendable and comment travel with the warning and chosen report type.
 */
class UserWantedSendWarningReport(val warning: WarningType, val sendable: Boolean, val reportType: CbMenuItem, val comment: String): MapEvent()
