/*
 * Immutable location fix holding course, coordinate, provider, speed in km/h, time and precision.
 * Its TileMetadata getters map location to the coordinate, precision to the resolution and
 * realTime to the timestamp. isVisible decides from the provider kind whether the fix is shown.
 * equals and hashCode cover all six fields and treat the nullable ones null-safely.
 */
package app.speed;

import app.model.LocationProvider2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import geo.FixedCoordinate;

import app.route.tracking.ProviderInfo;

import app.tiles.TileMetadata;

public final class LocationInfoData implements TileMetadata {

	// Fields
	public final Float course;
	public final FixedCoordinate location;
	public final ProviderInfo provider;
	public final Float speedKmph;
	public final Date realTime;
	public final Float precision;

	// Constructor
	public LocationInfoData(Float course, FixedCoordinate location, ProviderInfo provider, Float speedKmph, Date realTime, Float precision) {
		// Only location is null-checked here. provider is not checked, yet isVisible, equals and
		// hashCode call methods on it directly, so it must be non-null for them to work.
		Intrinsics.checkNotNullParameter(location, "location");
		this.course = course;
		this.location = location;
		this.provider = provider;
		this.speedKmph = speedKmph;
		this.realTime = realTime;
		this.precision = precision;
	}

	@Override
	public final boolean isVisible() {
		// Visible only for provider kinds with ordinals 0, 1, 2 and 5; a null kind or any other
		// ordinal gives false. The test depends on the declaration order of LocationProvider2's
		// constants, so reordering them changes the result.
		LocationProvider2 p = this.provider.kind;
		if (p != null) {
			int ordinal = p.ordinal();
			if (ordinal == 0) {
				return true;
			}
			if (ordinal == 1) {
				return true;
			}
			if (ordinal == 2) {
				return true;
			}
			if (ordinal == 5) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public final FixedCoordinate getLocation2() {
		return this.location;
	}

	@Override
	public final Float getResolution() {
		return this.precision;
	}

	@Override
	public final Date getTimestamp() {
		return this.realTime;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof LocationInfoData) {
				LocationInfoData other = (LocationInfoData) o;
				Float otherCourse = other.course;
				if (Intrinsics.areEqual(this.course, otherCourse) && Intrinsics.areEqual(this.location, other.location) && this.provider.equals(other.provider)) {
					if (Intrinsics.areEqual(this.speedKmph, other.speedKmph) && Intrinsics.areEqual(this.realTime, other.realTime)) {
						return Intrinsics.areEqual(this.precision, other.precision);
					}
					return false;
				}
				return false;
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Float t = this.course;
		// Standard fold with multiplier 31 over the six fields in declaration order; each null
		// nullable field adds 0.
		int h = (t == null ? 0 : t.hashCode()) * 31
				+ this.location.hashCode();
		h = h * 31
				+ this.provider.hashCode();
		Float t2 = this.speedKmph;
		h = h * 31
				+ (t2 == null ? 0 : t2.hashCode());
		Date t3 = this.realTime;
		h = h * 31
				+ (t3 == null ? 0 : t3.hashCode());
		Float t4 = this.precision;
		h = h * 31
				+ (t4 == null ? 0 : t4.hashCode());
		return h;
	}

	@Override
	public final String toString() {
		return "LocationInfoData(course=" + this.course + ", location=" + this.location + ", provider=" + this.provider + ", speedKmph=" + this.speedKmph + ", realTime=" + this.realTime + ", precision=" + this.precision + ")";
	}
}
