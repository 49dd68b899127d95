/*
 * Holds a typed array of chunkable items and converts it to and from data chunks, with the integer
 * kind choosing both the item class and the chunk key. Items arrive already built, from a list of
 * waypoints, or from a chunk through fromDataChunk or the (chunk, kind) constructor, which hands
 * off to itemsFromChunk. toDataChunk writes them back under the key that matches the kind. The
 * kind is fixed at construction, so reading and writing must use the same kind for a round trip to
 * find the same key.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

/**
 * List of data chunk items; its kind decides which items it holds and the key they are stored under.
 */
public final class LocationList extends ChunkArray {

	/**
	 * Kind of the list's items (one of the <tt>*_KIND</tt> constants).
	 */
	public final int kind;

	/**
	 * LOCATIONS_KIND shares the value 0 with DEFAULT_KIND, so the two name one case in every
	 * switch below.
	 */
	public final static int DEFAULT_KIND = 0, PACKAGE_GROUP_KIND = 1, RANK_KIND = 2, RANK_PARAGRAPH_KIND = 5,
			RANK_HISTORY_KIND = 3, MY_CAR_KIND = 4, STORED_DECLARATION_DATA_ARRAY_KIND = 7, PROMPTS_KIND = 6,
			RAW_DATA_ARRAY_KIND = 8, LOCATIONS_KIND = DEFAULT_KIND;

	public LocationList(DataChunkable[] array, int n) {
		super(array);
		kind = n;
	}

	/**
	 * Builds a favorites list from the "locations" key; a null chunk gives null, and a chunk
	 * without that key gives a list over a null array.
	 */
	public static LocationList fromDataChunk(DataChunk source) {
		if (source != null) {
			DataChunk[] dd = (DataChunk[]) source.map.get("locations");
			FavoriteLocation[] favorites;
			if (dd != null) {
				favorites = new FavoriteLocation[dd.length];
				for (int i = 0; i < favorites.length; i++)
					favorites[i] = new FavoriteLocation(dd[i]);
			} else
				favorites = null;
			return new LocationList(favorites, DEFAULT_KIND);
		}
		return null;
	}

	@Override
	public boolean contains(Object obj) {
		// For the three rank kinds, a non-null object of another class is reported absent without
		// searching; null and every other kind fall through to the inherited search.
		switch (kind) {
		case RANK_KIND:
			return (obj != null && !(obj instanceof Link4Ranks)) ? false : super.contains(obj);
		case RANK_PARAGRAPH_KIND:
			return (obj != null && !(obj instanceof InfoParagraph)) ? false : super.contains(obj);
		case RANK_HISTORY_KIND:
			return (obj != null && !(obj instanceof Link4RanksRecord)) ? false : super.contains(obj);
		}
		return super.contains(obj);
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk d = null;
		// Kind 8 has no case of its own and, like any unlisted kind, is written under "waypoints",
		// the key that itemsFromChunk reads back for it.
		switch (this.kind) {
		case LOCATIONS_KIND:
			d = new DataChunk();
			d.putChunks("locations", (DataChunkable[]) items);
			break;
		case PACKAGE_GROUP_KIND:
			d = new DataChunk();
			d.putChunks("package.groups", (DataChunkable[]) items);
			break;
		case RANK_KIND:
			d = new DataChunk();
			d.putChunks("ranks", (DataChunkable[]) items);
			break;
		case RANK_HISTORY_KIND:
			d = new DataChunk();
			d.putChunks("ranks.record", (DataChunkable[]) items);
			break;
		case RANK_PARAGRAPH_KIND:
			d = new DataChunk();
			d.putChunks("ranks.paragraph", (DataChunkable[]) items);
			break;
		case MY_CAR_KIND:
			d = new DataChunk();
			d.putChunks("my.cars", (DataChunkable[]) items);
			break;
		case STORED_DECLARATION_DATA_ARRAY_KIND:
			d = new DataChunk();
			d.putChunks("stored.declaration.data.list", (DataChunkable[]) items);
			break;
		case PROMPTS_KIND:
			d = new DataChunk();
			d.putChunks("prompts", (DataChunkable[]) items);
			break;
		default:
			d = new DataChunk();
			d.putChunks("waypoints", (DataChunkable[]) items);
		}
		return d;
	}

	public LocationList(List<Waypoint> source) {
		super(source.toArray(new Waypoint[source.size()]));
		this.kind = RAW_DATA_ARRAY_KIND;
	}

	public LocationList(DataChunk source, int subkind) {
		super(itemsFromChunk(source, subkind));
		kind = subkind;
	}

	/**
	 * Kinds 4, 7 and 8 have their own branches; every other kind, including 0, reads
	 * "package.groups" and needs that key to be present, since its length is read without a null
	 * check.
	 */
	private static DataChunkable[] itemsFromChunk(DataChunk source, int subkind) {
		switch (subkind) {
		default:
			DataChunk[] q = (DataChunk[]) source.map.get("package.groups");
			DataChunkable[] qq = new PackageGroup[q.length];
			for (int i = 0; i < q.length; i++)
				qq[i] = new PackageGroup(q[i]);
			return qq;
		case STORED_DECLARATION_DATA_ARRAY_KIND:
			q = (DataChunk[]) source.map.get("stored.declaration.data.list");
			// A missing key gives a null array, and a null entry stays null instead of failing.
			SavedRoute[] ss = null;
			if (q != null) {
				ss = new SavedRoute[q.length];
				for (int i = 0; i < ss.length; i++) {
					DataChunk cc = q[i];
					ss[i] = (cc != null) ? new SavedRoute(cc) : null;
				}
			}
			return ss;
		case RAW_DATA_ARRAY_KIND:
			q = (DataChunk[]) source.map.get("waypoints");
			Waypoint[] wp = new Waypoint[q.length];
			for (int i = 0; i < q.length; i++)
				wp[i] = new Waypoint(q[i]);
			return wp;
		case MY_CAR_KIND:
			q = (DataChunk[]) source.map.get("my.cars");
			// Each car is assembled field by field; "default.car" and "order" are required, and a
			// missing one throws NullPointerException through requireNonNull.
			MyCar[] mc = null;
			if (q != null) {
				mc = new MyCar[q.length];
				for (int i = 0; i < mc.length; i++) {
					DataChunk d = q[i];
					TreeMap<String, Object> m = d.map;
					Long idObj = (Long) m.get("id");
					DataChunk cc = (DataChunk) m.get("insurance.policy");
					InsurancePolicyInfo policy = null;
					if (cc != null) {
						TreeMap<String, Object> m2 = cc.map;
						Long ld = (Long) m2.get("start.date");
						Date ds = ld != null ? new Date(ld) : null;
						Long ld2 = (Long) m2.get("finish.date");
						Date df = ld2 != null ? new Date(ld2) : null;
						// The stored unit code is matched against the StatsPeriod codes; a code
						// with no match rejects the whole list with IllegalArgumentException, and
						// a missing code throws NullPointerException.
						int code = Objects.requireNonNull((Integer) m2.get("remind.before.unit"));
						StatsPeriod period = null;
						for (StatsPeriod period2 : StatsPeriod.values())
							if (period2.code == code) {
								period = period2;
								break;
							}
						if (period != null)
							policy = new InsurancePolicyInfo(ds, df, period,
									Objects.requireNonNull((Integer) m2.get("remind.before.period")),
									Objects.requireNonNull((Boolean) m2.get("remind.navi")),
									Objects.requireNonNull((Boolean) m2.get("remind.push")),
									Objects.requireNonNull((Boolean) m2.get("remind.email")),
									(String) m2.get("policy.code"));
						else
							throw new IllegalArgumentException();
					}
					cc = (DataChunk) m.get("tech.inspection");
					InspectionReminder tech4 = (cc != null) ? new InspectionReminder(cc) : null;
					cc = (DataChunk) m.get("fuel.consumption");
					ZoneDistances cons = (cc != null) ? new ZoneDistances(cc) : null;
					cc = (DataChunk) m.get("car.details");
					CarDetails details = null;
					if (cc != null) {
						TreeMap<String, Object> m2 = cc.map;
						details = new CarDetails((String) m2.get("vehicle.make"), (String) m2.get("vehicle.model"),
								(String) m2.get("registration.number"));
					}
					// VehicleType.valueOf throws IllegalArgumentException for a name that is not a
					// constant; the truck details reuse cc, which is reassigned inside the
					// argument list.
					String type = (String) m.get("vehicle.type");
					mc[i] = new MyCar(idObj, policy, tech4, cons, details,
							Objects.requireNonNull((Boolean) m.get("default.car")),
							Objects.requireNonNull((Integer) m.get("order")),
							type != null ? model.VehicleType.valueOf(type) : null,
							(cc = (DataChunk) m.get("truck.details")) != null ? new TruckDetailsInfo(cc) : null);
				}
			}
			return mc;
		}
	}

}
