package z7

/** The warning confirmation question's state (see warnings.WarningAlertModel). */
typealias WarningAlertModel = warnings.WarningAlertModel
