package app.model;

/**
 * The category of a vehicle in the vehicle form. Only the count (three) is known from the uses
 * (TabSwitchMaps); the names are guesses (car and truck are the app's vehicle types).
 */
public enum VehicleCategory {
    CAR,
    TRUCK,
    MOTORCYCLE
}
