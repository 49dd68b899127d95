package app.model;

/**
 * The state of a store purchase. Only the count (six) and order are known from its uses
 * (PurchaseStateSwitchMap has cases for every ordinal but 3); the names are guesses.
 */
public enum PurchaseStatus {
    NOT_PURCHASED,
    PURCHASED,
    PENDING,
    UNKNOWN,
    CANCELED,
    EXPIRED
}
