/*
 * Holds one of four payload shapes in six generic fields, with the constructor's kind deciding
 * which chunk keys fill each field and what type each field holds. The same type value later
 * drives toDataChunk and toString, so every cast there must agree with what the constructor stored
 * for that kind. For live trips the constructor also copies three fields into starts, ends and
 * alternatives, which stay null for the other kinds.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Data holder whose fields are read, written and interpreted according to its kind.
 */
public final class MessagePayload implements DataChunkable {

	private static final int DEFAULT_KIND = 0;

	private static final int LIVE_TRIP_KIND = 1;

	private static final int PERSISTED_INTERNET_ALERT_KIND = 2;

	private static final int LOCAL_NOTIFICATION_KIND = 3;

	/**
	 * Payload type (one of {@link #DEFAULT_KIND}, {@link #LIVE_TRIP_KIND}, {@link #PERSISTED_INTERNET_ALERT_KIND},
	 * {@link #LOCAL_NOTIFICATION_KIND}).
	 */
	public final int type;

	/**
	 * The meaning and runtime type of these six fields depend on type; for a live trip, for
	 * example, detail and aux are int arrays and extra is a RouteTextInfo array.
	 */
	public final String text;
	public final String style;
	public final Serializable detail;
	public final Serializable aux;
	public final Object extra;
	public final Object options;

	/** Live-trip kind: the split location indices (same as detail), else null. */
	public Object starts;
	/** Live-trip kind: the merge location indices (same as aux), else null. */
	public Object ends;
	/** Live-trip kind: the junctions with the other routes, a RouteTextInfo[] (same as extra), else null. */
	public Object alternatives;

	public MessagePayload(DataChunk source, int kind) {
		this.type = kind;
		switch (kind) {
		case LOCAL_NOTIFICATION_KIND:
			this.text = (String) source.map.get("positive.label");
			this.style = (String) source.map.get("negative.label");
			this.detail = (String) source.map.get("prompt.title");
			this.aux = (String) source.map.get("message.html");
			// The key is read with its surrounding spaces, and toDataChunk writes it the same way,
			// so both sides must keep the exact string.
			this.extra = ApplicationSettings.fromDataChunk((DataChunk) source.map.get(" app.settings "));
			this.options = (Boolean) source.map.get("live.trips");
			break;
		case LIVE_TRIP_KIND:
			this.text = (String) source.map.get("text");
			this.style = (String) source.map.get("style");
			this.detail = (int[]) source.map.get("split.locations.idxs");
			this.aux = (int[]) source.map.get("merge.locations.idxs");
			DataChunk[] jj = (DataChunk[]) source.map.get("live.trip.junctions");
			RouteTextInfo[] relations;
			if (jj != null) {
				relations = new RouteTextInfo[jj.length];
				for (int j = 0; j < relations.length; j++)
					relations[j] = new RouteTextInfo(jj[j]);
			} else
				relations = null;
			this.extra = relations;
			this.options = (Double) source.map.get("quality");
			break;
		case PERSISTED_INTERNET_ALERT_KIND:
			this.text = (String) source.map.get("message");
			// Here aux holds the Integer action code rather than a string, which matches the
			// Integer cast in toDataChunk.
			this.aux = (Integer) source.map.get("action");
			this.extra = PopupDialog.fromChunk((DataChunk) source.map.get("popup"));
			this.style = (String) source.map.get("variant");
			this.detail = (String) source.map.get("info.url");
			DataChunk cc = (DataChunk) source.map.get("agreements.data");
			this.options = cc != null ? new TaggedInfo(cc, 0) : null;
			break;
		default:
			this.text = (String) source.map.get("link");
			this.style = (String) source.map.get("name");
			this.detail = (String) source.map.get("caption");
			this.aux = (String) source.map.get("description");
			this.extra = (String) source.map.get("picture");
			this.options = (String) source.map.get("source");
		}
		// A live-trip payload also names its index arrays and junctions as the route screens read them.
		if (kind == LIVE_TRIP_KIND) {
			// These copies share the same array references, so a change to an element made through
			// one name shows through the other.
			this.starts = this.detail;
			this.ends = this.aux;
			this.alternatives = this.extra;
		}
	}

	@Override
	public final DataChunk toDataChunk() {
		switch (this.type) {
		// This default branch covers LOCAL_NOTIFICATION_KIND and any unlisted type, while the
		// constructor's default reads the link fields, so only kinds 0 to 3 have matching read and
		// write keys.
		default:
			DataChunk d = new DataChunk();
			d.putChunk(" app.settings ", (ApplicationSettings) this.extra);
			d.put(text, "positive.label");
			d.put(style, "negative.label");
			d.put((String) aux, "message.html");
			d.put((Boolean) options, "live.trips");
			d.put((String) detail, "prompt.title");
			return d;
		case LIVE_TRIP_KIND:
			d = new DataChunk();
			d.put(this.text, "text");
			d.put(this.style, "style");
			int[] ff = ((int[]) this.detail);
			// Besides the full arrays, the first split and merge index go under singular keys, and
			// an empty or null array passes null for that key; for example, {4, 9} stores 4 as
			// split.location.idx.
			d.put(ff != null && ff.length > 0 ? (Integer) ff[0] : null, "split.location.idx");
			int[] jj = ((int[]) this.aux);
			d.put(jj != null && jj.length > 0 ? (Integer) jj[0] : null, "merge.location.idx");
			d.put(ff, "split.locations.idxs");
			d.put(jj, "merge.locations.idxs");
			RouteTextInfo[] relations = (RouteTextInfo[]) this.extra;
			d.putChunks("live.trip.junctions", relations);
			d.put((Double) options, "quality");
			return d;
		case PERSISTED_INTERNET_ALERT_KIND:
			d = new DataChunk();
			d.put(this.text, "message");
			d.put((Integer) this.aux, "action");
			d.putChunk("popup", (PopupDialog) extra);
			d.put(style, "variant");
			d.put((String) detail, "info.url");
			d.putChunk("agreements.data", (TaggedInfo) options);
			return d;
		case DEFAULT_KIND:
			d = new DataChunk();
			d.put(this.text, "link");
			d.put(this.style, "name");
			d.put((String) this.detail, "caption");
			d.put((String) this.aux, "description");
			d.put((String) this.extra, "picture");
			d.put((String) this.options, "source");
			return d;
		}
	}

	@Override
	public String toString() {
		switch (this.type) {
		case LIVE_TRIP_KIND:
			return "LiveTripProperties{text='" + text + "', style='" + style + "', splitLocationsIndices=" + Arrays.toString((int[])detail) + ", mergeLocationsIndices=" + Arrays.toString((int[])aux) + ", liveTripRelations=" + Arrays.toString((RouteTextInfo[])this.extra) + ", quality=" + (Double)options + '}';
		default:
			// Other kinds fall back to Object.toString, giving the class name and hash instead of
			// field values.
			return super.toString();
		}
	}

}
