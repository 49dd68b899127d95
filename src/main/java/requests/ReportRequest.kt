package requests

/** A warning report: the reported warning type and the recent location fixes. */
typealias ReportRequest = app.dispatch2.MapInteractionHelper
