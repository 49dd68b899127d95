package app.batch

/** A batch of purchases and billing events collected for the next inventory sync. */
typealias PurchaseBatch = app.core3.BottomPanelHolder
