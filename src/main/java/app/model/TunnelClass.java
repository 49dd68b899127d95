package app.model;

/**
 * Tunnel restriction class a truck's load allows (the ADR tunnel categories): unrestricted, or B to
 * E, each closing more tunnels. Stored under "restricted.tunnel.class" by name.
 */
public enum TunnelClass {
    UNRESTRICTED,
    B,
    C,
    D,
    E
}
