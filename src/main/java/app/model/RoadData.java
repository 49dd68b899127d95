/*
 * Unpacks a road data chunk into primitive and string arrays plus a dictionary of ShortIdList
 * entries, and packs them back under the same keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.geo.tiles.ShortIdList;

public final class RoadData implements DataChunkable {

	public final int[] eta;

	public final byte[] speedLimits;

	public final byte[] zLevels;

	public final boolean[] roundabouts;

	public final byte[] categoryIds;

	public final String[] infoDict;

	public final short[] infoIdxs;

	/**
	 * Parking payment dictionary data
	 */
	public final ShortIdList[] parkingPaymentsDict;

	public final short[] parkingPaymentsIdxs;

	/**
	 * Each array is taken as stored, so an absent key leaves its field null; a mismatched array
	 * type fails at the cast with ClassCastException.
	 */
	public RoadData(DataChunk dc) {
		eta = (int[]) dc.values.get("eta");
		speedLimits = (byte[]) dc.values.get("speed.limits");
		zLevels = (byte[]) dc.values.get("z.levels");
		roundabouts = (boolean[]) dc.values.get("roundabouts");
		categoryIds = (byte[]) dc.values.get("category.ids");
		infoDict = (String[]) dc.values.get("info.dict");
		infoIdxs = (short[]) dc.values.get("info.idxs");

		final DataChunk[] ppd = (DataChunk[]) dc.values.get("parking.payments.dict");
		// Unlike the other fields, a missing parking dictionary becomes a zero-length array, with
		// one ShortIdList parsed per chunk in order.
		final ShortIdList[] pplArray = new ShortIdList[ppd != null ? ppd.length : 0];
		for (int i = 0; i < pplArray.length; i++) {
			pplArray[i] = new ShortIdList(ppd[i]);
		}
		parkingPaymentsDict = pplArray;

		parkingPaymentsIdxs = (short[]) dc.values.get("parking.payments.idxs");
	}

	/**
	 * Writes the fields back as they were read; the parking dictionary goes out as a chunk array.
	 */
	public DataChunk toDataChunk() {
		DataChunk chunk = new DataChunk();

		chunk.put(eta, "eta");
		chunk.put(speedLimits, "speed.limits");
		chunk.put(zLevels, "z.levels");
		chunk.put(roundabouts, "roundabouts");
		chunk.put(categoryIds, "category.ids");
		chunk.put(infoDict, "info.dict");
		chunk.put(infoIdxs, "info.idxs");
		chunk.putChunkArray("parking.payments.dict", parkingPaymentsDict);
		chunk.put(parkingPaymentsIdxs, "parking.payments.idxs");

		return chunk;
	}

}
