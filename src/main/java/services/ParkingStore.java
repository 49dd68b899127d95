/*
 * Writes the parking details to shared preferences in one asynchronous batch and reads the address
 * back; save also stamps the current time.
 */
package services;

import android.content.SharedPreferences;

/** Keeps where the car was parked (address and the note shown about it). */
public class ParkingStore {
    public final SharedPreferences preferences;

    public ParkingStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * eventType is stored as its String.valueOf text, so a null event becomes the string "null".
     */
    public void save(String address, String notification, Object eventType) {
        preferences.edit()
                .putString("parking.address", address)
                .putString("parking.notification", notification)
                .putString("parking.event", String.valueOf(eventType))
                .putLong("parking.time", System.currentTimeMillis())
                .apply();
    }

    public String getAddress() {
        return preferences.getString("parking.address", null);
    }
}
