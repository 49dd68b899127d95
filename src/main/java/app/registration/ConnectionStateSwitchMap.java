/*
 * Maps each ConnectionState ordinal to a switch case number: NO_NETWORK maps to 1 and every other
 * state stays 0.
 */
package app.registration;

import state.ConnectionState;

// Switch case indices for connection states
public abstract class ConnectionStateSwitchMap {
    public static final int[] SWITCH_MAP_CONNECTION_STATE;

    static {
        int[] map = new int[ConnectionState.values().length];
        try {
            map[ConnectionState.NO_NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP_CONNECTION_STATE = map;
    }
}
