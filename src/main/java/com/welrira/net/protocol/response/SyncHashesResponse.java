/*
 * Reads sync state from a response packet's root chunk. It gives four VersionDigest entries, for
 * favorites, settings, the stored declaration data list and route history, plus two updated
 * collections, a LocationList and an Itinerary. Each getter looks up its own key, wraps the chunk
 * when it is present and returns null when it is absent. No getter depends on another, so they may
 * be called in any order and any number of times.
 */
package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.model.Itinerary;
import app.model.LocationList;
import app.model.VersionDigest;
import app.net.transport.Packet;

public class SyncHashesResponse extends Packet {

	public interface Marker {
	}

	public SyncHashesResponse() {
		super(131090);
	}

	public final VersionDigest getFavoritesHash() {
		DataChunk chunk = (DataChunk)this.getRootChunk().values
				.get("favorites.hash");

		if (chunk != null)
			return new VersionDigest(chunk);

		return null;
	}

	public final VersionDigest getSettingsHash() {
		DataChunk chunk = (DataChunk)this.getRootChunk().values
				.get("settings.hash");

		if (chunk != null)
			return new VersionDigest(chunk);

		return null;
	}

	public final VersionDigest getStoredDeclarationDataListHash() {
		DataChunk chunk = (DataChunk) this.getRootChunk().values
				.get("stored.declaration.data.list.hash");

		if (chunk != null)
			return new VersionDigest(chunk);

		return null;
	}

	public final LocationList getStoredDeclarationDataListUpdated() {
		DataChunk chunk = (DataChunk)this.getRootChunk().values
				.get("stored.declaration.data.list.updated");

		// Unlike the other getters, this wrapper is built with a second constructor argument along
		// with the chunk.
		if (chunk != null)
			return new LocationList(chunk, 7);

		int kind = LocationList.LOCATIONS_KIND;
		return null;
	}

	public final VersionDigest getRouteHistoryHash() {
		DataChunk chunk = (DataChunk)this.getRootChunk().values
				.get("route.history.hash");

		if (chunk != null)
			return new VersionDigest(chunk);

		return null;
	}

	/**
	 * The updated history comes from its own key, separate from the route history digest, so one
	 * may be present without the other.
	 */
	public final Itinerary getRouteHistoryUpdated() {
		DataChunk chunk = (DataChunk)this.getRootChunk().values
				.get("route.history.updated");

		if (chunk != null)
			return new Itinerary(chunk);

		return null;
	}

}
