package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import geo.Describable;

import java.util.Date;

/**
 * User-defined location with an optional label, stored as a data chunk.
 */
public final class FavoriteLocation implements DataChunkable, Describable {

	/**
	 * Label, if any, assigned by user to this coordinate. Anything could be a label (address, place name, any custom
	 * text, etc.)
	 * <p>
	 * Note: this parameter may be <tt>null</tt>.
	 */
	public final String label;

	/** Date and time of latest modification. */
	public final Date lastModified;

	/** Point on the map. */
	public final Waypoint location;
	/** The location of the entry (the same as location), as the place lists name it. */
	public final Waypoint position;

	/**
	 * Optional; serialized under "msg.info" only when the constructor receives a non-null value.
	 */
	public final MessageInfo2 messageInfo;

	public final Boolean pinned;

	public final String tag;
	public final Integer tagColorId;

	/**
	 * Creates an entry stamped with the current time that has no label, message info, pin or tag.
	 */
	public FavoriteLocation(Waypoint coordinate) {
		this(null, new Date(), coordinate, null, null, null, null);
	}

	/**
	 * Returns null for a null source instead of throwing.
	 */
	public static FavoriteLocation ofNullable(LocationSource source) {
		return source != null ? new FavoriteLocation(source.getWaypoint()) : null;
	}

	@Override
	public final String describe() {
		// Each text gets the label in front unless the label is empty or equal to that text.
		return prefixLabel(location.describe());
	}

	/** @return label, if not empty, otherwise name of the location */
	public final String getLabelOrName() {
		String s = label;
		// An empty label counts as absent, so the location's name is used.
		return s != null && s.length() > 0 ? s : location.getName();
	}

	/** The text a favorite is shown under: its label, or the location's name without one. */
	public final String getFavoriteLabel() {
		return getLabelOrName();
	}

	/**
	 * Prepends prefix (<tt>label</tt> + space char) to specified string
	 *
	 * @param s string to append
	 * @return combination of label and <tt>s</tt> parameter
	 */
	public final String prefixLabel(String s) {
		String prefix = label;
		// A null label returns s unchanged, even when s is null.
		if (prefix == null)
			return s;
		StringBuilder sb = new StringBuilder();
		// Skipping an equal label keeps the text from being doubled, for example "Home Home". A
		// non-empty label calls s.equals, so s must not be null.
		if (prefix != null && prefix.length() > 0 && !s.equals(prefix)) {
			sb.append(prefix);
			sb.append(' ');
			sb.append(s);
		} else
			sb.append(s);
		return sb.toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FavoriteLocation other = (FavoriteLocation) obj;
		// All seven fields take part, including lastModified, so the same place saved at two
		// different times is unequal.
		if (label == null) {
			if (other.label != null)
				return false;
		} else if (!label.equals(other.label))
			return false;
		if (lastModified == null) {
			if (other.lastModified != null)
				return false;
		} else if (!lastModified.equals(other.lastModified))
			return false;
		if (location == null) {
			if (other.location != null)
				return false;
		} else if (!location.equals(other.location))
			return false;
		if (messageInfo == null) {
			if (other.messageInfo != null)
				return false;
		} else if (!messageInfo.equals(other.messageInfo))
			return false;
		if (pinned == null) {
			if (other.pinned != null)
				return false;
		} else if (!pinned.equals(other.pinned))
			return false;
		if (tag == null) {
			if (other.tag != null)
				return false;
		} else if (!tag.equals(other.tag))
			return false;
		if (tagColorId == null) {
			if (other.tagColorId != null)
				return false;
		} else if (!tagColorId.equals(other.tagColorId))
			return false;

		return true;
	}

	@Override
	public final String getName() {
		return prefixLabel(location.getName());
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		result = prime * result + ((lastModified == null) ? 0 : lastModified.hashCode());
		result = prime * result + ((location == null) ? 0 : location.hashCode());
		result = prime * result + ((messageInfo == null) ? 0 : messageInfo.hashCode());
		result = prime * result + ((pinned == null) ? 0 : pinned.hashCode());
		result = prime * result + ((tag == null) ? 0 : tag.hashCode());
		result = prime * result + ((tagColorId == null) ? 0 : tagColorId.hashCode());
		return result;
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk d = new DataChunk();
		d.put(label, "label");
		// lastModified is never null, because both constructors ensure it, so it is stored as
		// epoch milliseconds.
		d.putLong(lastModified.getTime(), "last.modified");
		d.putChunk("location", location);
		d.putChunk("msg.info", messageInfo);
		d.put(pinned, "pinned");
		d.put(tag, "tag");
		d.put(tagColorId, "tag.color.id");
		return d;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("FavoriteLocation [label=");
		sb.append(label);
		sb.append(", lastModified=");
		sb.append(String.valueOf(lastModified));
		sb.append(", location=");
		sb.append(String.valueOf(location));
		sb.append(", messageInfo=");
		sb.append(String.valueOf(messageInfo));
		sb.append(", pinned=");
		sb.append(pinned);
		sb.append(", tag=");
		sb.append(tag);
		sb.append(", tagColorId = ");
		sb.append(tagColorId);
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Deserialization
	 * @param source data chunk
	 */
	public FavoriteLocation(DataChunk source) {
		this.label = (String) source.map.get("label");
		// A missing "last.modified" or "location" entry makes this fail, because both are
		// required.
		this.lastModified = new Date((Long) source.map.get("last.modified"));
		this.location = new Waypoint((DataChunk) source.map.get("location"));
		this.waypoint = this.location;
		this.position = this.location;
		DataChunk ccd = (DataChunk) source.map.get("msg.info");
		this.messageInfo = ccd != null ? new MessageInfo2(ccd) : null;
		this.pinned = (Boolean) source.map.get("pinned");
		this.tag = (String) source.map.get("tag");
		this.tagColorId = (Integer) source.map.get("tag.color.id");
	}

	public FavoriteLocation(String label, Date lastModified, Waypoint location, MessageInfo2 messageInfo,
							Boolean pinned, String tag, Integer tagColorId) {
		super();
		// The null checks keep the location and timestamp invariants that describe, getName and
		// toDataChunk rely on.
		if (location == null)
			throw new NullPointerException("location field cannot be null");
		if (lastModified == null)
			throw new NullPointerException("lastModified field cannot be null");
		this.label = label;
		this.lastModified = lastModified;
		this.location = location;
		this.waypoint = location;
		this.position = location;
		this.messageInfo = messageInfo;
		this.pinned = pinned;
		this.tag = tag;
		this.tagColorId = tagColorId;
	}


	/** The place's waypoint: the same as {@link #location}. */
	public final Waypoint getWaypoint() {
		return location;
	}

	/** The waypoint this favourite points at. */
	public final Waypoint getLocation() {
		return location;
	}

	/** The name a places list shows for the favorite (same as getFavoriteLabel). */
	public final String getDisplayName() {
		return getFavoriteLabel();
	}

	/** The same waypoint as {@link #location}, under the name the list code reads. */
	public final Waypoint waypoint;
}
