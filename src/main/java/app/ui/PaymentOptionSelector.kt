package app.ui

/**
 * The click action of a payment option button: selects that option in the view model and marks
 * its button chosen and the other buttons not (the panel action of that kind).
 */
typealias PaymentOptionSelector = MapPanelAction
