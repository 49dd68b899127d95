package app.net.transport;

/**
 * A {@link Transport} implemented over one kind of connection (an HTTP exchange, a socket) or
 * wrapping another channel.
 */
public interface Channel extends Transport {
}
