package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import geo.FixedCoordinate;

/**
 * Camera view settings; every key is unboxed when read, so every key must be present.
 */
public final class CameraView implements DataChunkable
{
	// Goal of the camera: What it is looking at
	//
	public final FixedCoordinate lookAt;
	
	
	// An indication if the camera image is mirrored
	//
	public final boolean mirror;
	
	
	// The eccentricity value of the view
	//
	public final float ecc;
	
	
	// The angle the camera is looking at
	//
	public final short angle;
	
	
	/**
	 * Construct a new camera view data unit from a data chunk.
	 * @param chunk The data chunk to read from.
	 */
	
	public CameraView(DataChunk chunk)
	{
		this.lookAt = FixedCoordinate.fromPacked((Long) chunk.values.get("look.at"));
		
		this.mirror = (Boolean) chunk.values.get("mirror");
		this.ecc = (Float) chunk.values.get("ecc");
		this.angle = (Short) chunk.values.get("angle");
	}
	
	
	
	@Override
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (other == null) return false;
		
		if (CameraView.class != other.getClass())
		{
			return false;
		}
		
		CameraView otherCam = (CameraView) other;
	
		// ecc is compared with ==, while hashCode uses floatToIntBits, so NaN never equals itself
		// and -0.0 equals 0.0 but may hash differently.
		return this.lookAt.equals(otherCam.lookAt) && this.mirror == otherCam.mirror
				&& this.ecc == otherCam.ecc && this.angle == otherCam.angle;
	}
	
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		
		int result = 1;
		
		result = prime * result + this.lookAt.hashCode();
		result = prime * result + (this.mirror ? 1 : 0);
		result = prime * result + Float.floatToIntBits(this.ecc);
		result = prime * result + this.angle;
		
		return result;
	}
	
	
	public DataChunk toDataChunk()
	{
		DataChunk camera = new DataChunk();
		
		camera.putLong(this.lookAt.pack(), "look.at");
		camera.putBoolean("mirror", this.mirror);
		camera.putFloat("ecc", this.ecc);
		camera.putShort("angle", this.angle);
		
		return camera;
	}
}
