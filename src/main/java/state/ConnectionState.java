package state;

/**
 * The network connection state seen by the registration screens. Only the state the app names is
 * listed: no network.
 */
public enum ConnectionState {
    NO_NETWORK
}
