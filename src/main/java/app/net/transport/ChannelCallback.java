/*
 * Receives a channel's events: packets with their headers, named header chunks, closure and
 * failure.
 */
package app.net.transport;

import app.chunk.DataChunk;

public interface ChannelCallback
{
	void onResponse(Packet thing, PacketHeader header);

	void onClose();

	void onFailure();

	void onHeaders(String name, DataChunk thing);
}
