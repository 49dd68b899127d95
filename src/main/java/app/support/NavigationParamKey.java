package app.support;

/** Keys of the parameters passed with a flow step. */
public enum NavigationParamKey {
    /** The sheet level (SheetValue) the card should open at. */
    SWITCH_TO_CARD_PARAMETER
}
