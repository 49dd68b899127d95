package com.welrira.ui.activity.map.mvvm

import app.model.WarningType

import app.map.MapEvent

import report.ReportType

/**
 * Sendable and comment travel with the warning and chosen report type; the comment is null when the report has none.
 */
class UserWantedSendWarningReport(val warning: WarningType, val sendable: Boolean, val reportType: ReportType, val comment: String?): MapEvent()
