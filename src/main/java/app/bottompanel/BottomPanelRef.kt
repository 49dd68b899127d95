package app.bottompanel

/** What the bottom panel gives its touch-intercept view: the holder whose target is the BottomPanelView (BottomPanelView.panelListener, kind 4). */
typealias BottomPanelRef = app.core3.BottomPanelHolder
