package vehicle;

/**
 * What the car session knows of the connected vehicle (published in the ANDROID_AUTO Koin scope).
 */
public interface VehicleInfo {
}
