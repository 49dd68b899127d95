package app.billing

/** The outcome of a billing call; its response code is read as the result code. */
typealias ResultCode = BillingOutcome

