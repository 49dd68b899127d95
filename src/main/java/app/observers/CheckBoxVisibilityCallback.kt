package app.observers

/**
 * The callback that keeps a checkbox's visibility in step with an observed flag of a screen's
 * view model (the payment screen's regulations checkbox): the binding callback of that kind.
 */
typealias CheckBoxVisibilityCallback = app.compose.BindingCallback
