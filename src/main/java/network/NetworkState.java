package network;

/**
 * Whether the device has a usable network connection right now.
 */
public enum NetworkState {
    NETWORK_CONNECTED,
    NO_NETWORK_AVAILABLE
}
