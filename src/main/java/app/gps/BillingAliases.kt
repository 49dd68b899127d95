package app.gps

/** The Play billing manager, under the name the purchase-result dispatch uses for it. */
typealias LocationProvider2 = BillingManager

/** The inventory sync task that sends a batch of purchases to the server. */
typealias PurchaseTask = InventoryRequest
