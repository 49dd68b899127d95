/*
 * Wraps a WarningList together with a version digest. The envelope is either built from a list by
 * hashing its serialized chunk, or read back from a data chunk, where parseTarget turns the stored
 * chunk into a WarningList.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.ChunkWriter;
import crypto.Sha1OutputStream;
import java.io.IOException;

public final class WarningEnvelope extends HashedReference
{
	public static WarningEnvelope fromWarnings(WarningList warnings)
	{
		DataChunkable[] targets = {warnings};
		byte[] digest;
		
		// Digest of the serialized warning list
		//
		try
		{
			Sha1OutputStream out = new Sha1OutputStream();
			ChunkWriter writer = new ChunkWriter(out);
			
			// The digest is read only after the writer is flushed and the stream closed; an
			// IOException from writing surfaces as an unchecked RuntimeException.
			writer.writeChunk(targets[0].toDataChunk());
			writer.flush();
			out.close();
			
			digest = out.digest;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		
		VersionDigest version = new VersionDigest(null, null, digest);
		
		return new WarningEnvelope(warnings, version);
	}
	

	public WarningEnvelope(WarningList target, VersionDigest digest)
	{
		super(target, digest);
	}

	
	public WarningEnvelope(DataChunk chunk)
	{
		super(chunk);
	}
	
	
	@Override
	public final DataChunkable parseTarget(DataChunk chunk)
	{
		return new WarningList(chunk);
	}
}
