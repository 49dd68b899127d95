/*
 * Lifecycle states that OkHttpChannel moves through once per request and response.
 */
package app.net.transport;

public enum ChannelState
{
	INITIAL,
	WRITING_REQUEST,
	EXCHANGING_PACKETS,
	RECEIVED_RESPONSE,
	READING_RESPONSE,
	SHUTDOWN
}
