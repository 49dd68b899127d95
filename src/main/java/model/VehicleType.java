package model;

/**
 * Kind of a user's vehicle; a truck carries extra details (size, weight, load) that route
 * planning takes into account.
 */
public enum VehicleType {
    CAR,
    TRUCK
}
