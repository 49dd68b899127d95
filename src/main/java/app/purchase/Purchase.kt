package app.purchase

/** A completed Play purchase, as the billing client reports it. */
typealias Purchase = app.billing.Purchase
