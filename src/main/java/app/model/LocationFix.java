package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.logging.Logger2;
import app.support.DateFormatter;
import debug.DebugFormat;
import geo.FixedCoordinate;
import java.util.Date;
import barcode.writer.HashUtil;

/**
 * A single position fix, where every field except position may be null.
 */
public final class LocationFix implements DataChunkable
{
	// The fixed position received
	//
	public final FixedCoordinate position;

	// The fixed speed received
	//
	public final Float speed;

	// The course received
	//
	public final Float course;
	/** The course under the name the old map screen reads. */
	public final Float bearing;
	
	// The precision received
	//
	public final Float precision;

	// The timestamp
	//
	public final Date timestamp;

	// The accuracy
	//
	public final Float accuracy;
	
	// The real time
	//
	public final Date realTime;
	
	// The GPS time from the location
	//
	public final Date gpsTime;
	
	// The position provider
	//
	public final LocationProvider2 provider;
	
	
	/**
	 * Constructor for a location fix from its single values.
	 */
	
	public LocationFix(
		final FixedCoordinate position,
		final Float speed,
		final Float course,
		final Float precision,
		final Date timestamp,
		final Float accuracy,
		final Date realTime,
		final Date gpsTime,
		final LocationProvider2 provider)
	{
		this.position = position;
		this.speed = speed;
		this.course = course;
		this.bearing = course;
		this.precision = precision;
		this.timestamp = timestamp;
		this.accuracy = accuracy;
		this.realTime = realTime;
		this.gpsTime = gpsTime;
		this.provider = provider;
	}
	
	
	/**
	 * Get an effective accuracy, depending on the provider.
	 * @return The accuracy, the precision if no accuracy is set, or null.
	 */
	
	public Float effectiveAccuracy()
	{
		// When an accuracy is set, the provider decides the result: null, the accuracy itself, or
		// infinity for providers not listed. A null provider throws here.
		if (this.accuracy != null)
		{
			// The result depends on the ordinal, so reordering LocationProvider2 changes it.
			switch (this.provider.ordinal())
			{
				case 0:
				case 1:
				case 2:
				case 5:
				{
					return null;
				}
				
				case 3:
				case 4:
				case 6:
				{
					return this.accuracy;
				}
				
				default:
				{
					return Float.POSITIVE_INFINITY;
				}
			}
		}
		else
		{
			return this.precision;
		}
	}
	
	/**
	 * Get the speed in km/h.
	 * @return The speed in km/h, or null if no speed is known.
	 */
	
	public Float getSpeedKmh()
	{
		if (this.speed != null)
		{
			// Metres per second to km/h; for example 10 m/s gives 36 km/h.
			return Float.valueOf(3.6f * this.speed.floatValue());
		}
		
		return null;
	}
	
	
	@Override
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (other == null) return false;
		
		// An instanceof check is used here, but the class is final, so it acts the same as a class
		// comparison.
		if (!(other instanceof LocationFix)) return false;
		
		LocationFix c = (LocationFix) other;
	
		if (!DateFormatter.areEqual(this.position, c.position)) return false;
		if (!DateFormatter.areEqual(this.speed, c.speed)) return false;
		if (!DateFormatter.areEqual(this.course, c.course)) return false;
		if (!DateFormatter.areEqual(this.precision, c.precision)) return false;
		if (!DateFormatter.areEqual(this.timestamp, c.timestamp)) return false;
		if (!DateFormatter.areEqual(this.realTime, c.realTime)) return false;
		if (!DateFormatter.areEqual(this.gpsTime, c.gpsTime)) return false;
		if (!DateFormatter.areEqual(this.provider, c.provider)) return false;
		if (!DateFormatter.areEqual(this.accuracy, c.accuracy)) return false;
		
		return true;
	}
	
	
	/**
	 * position is required, since it is packed without a null check; the other fields are written
	 * only when they are non-null.
	 */
	public DataChunk toDataChunk()
	{
		DataChunk fix = new DataChunk();
		
		fix.putLong(this.position.pack(), "location");
		
		if (this.speed != null)
			fix.values.put("speed", this.speed);
		
		if (this.course != null)
			fix.values.put("course", this.course);
		
		if (this.precision != null)
			fix.values.put("precision", this.precision);
		
		if (this.timestamp != null)
			fix.putLong(this.timestamp.getTime(), "timestamp");
		
		if (this.accuracy != null)
			fix.putValue(this.accuracy, "accuracy");
		
		if (this.realTime != null)
			fix.putLong(this.realTime.getTime(), "real.time");
		
		if (this.gpsTime != null)
			fix.putLong(this.gpsTime.getTime(), "gps.time");
		
		if (this.provider != null)
			fix.putValue(this.provider.name(), "provider");
		
		return fix;
	}
	
	
	public LocationFix(DataChunk chunk)
	{
		// The "location" key must be present, because it is unboxed to build the coordinate.
		this.position = FixedCoordinate.fromPacked((Long) chunk.values.get("location"));
		this.speed = (Float) chunk.values.get("speed");
		this.course = (Float) chunk.values.get("course");
		this.bearing = course;
		this.precision = (Float) chunk.values.get("precision");
		this.timestamp = chunk.values.containsKey("timestamp") ? 
			new Date(((Long) chunk.values.get("timestamp")).longValue()) : null;
		this.accuracy = (Float) chunk.values.get("accuracy");
		this.realTime = chunk.values.containsKey("real.time") ?
			new Date ((Long) chunk.values.get("real.time")) : null;
		this.gpsTime = chunk.values.containsKey("gps.time") ?
			new Date ((Long) chunk.values.get("gps.time")) : null;
		
		LocationProvider2 provider = null;
		
		if (chunk.values.containsKey("provider"))
		{
			String name = (String) chunk.values.get("provider");
			
			// A provider name that is not a known constant is logged and turned into UNKNOWN
			// rather than failing the read.
			try
			{
				provider = LocationProvider2.valueOf(name);
			}
			catch (IllegalArgumentException e)
			{
				Logger2.log(4, "Provider", e, "Provider not found: ");
				provider = LocationProvider2.UNKNOWN;
			}
		}
		
		this.provider = provider;
	}
	
	
	@Override
	public String toString()
	{
		return HashUtil.appendFour(DebugFormat.startBuilder("LocationInfo [l=", String.valueOf(this.position), ";s=")
			.append(this.speed).append(";c=").append(this.course).append(";p=").append(this.precision)
			.append(";t=").append(String.valueOf(this.timestamp)).append(";a=").append(this.accuracy)
			.append(";rt=").append(String.valueOf(this.realTime)).append(";gt="),
			String.valueOf(this.gpsTime), ";pr=", String.valueOf(this.provider), "]");
	}

	/** Speed in km/h, or null when unknown; same as {@link #getSpeedKmh}. */
	public Float getSpeedKmph()
	{
		return getSpeedKmh();
	}

	/** The speed as given by the fix (null when unknown). */
	public Float getSpeed()
	{
		return this.speed;
	}

	/** Where the fix was taken: the same as {@link #position}. */
	public FixedCoordinate getLocation() {
		return position;
	}
}
