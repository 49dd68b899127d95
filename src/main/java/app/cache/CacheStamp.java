package app.cache;

import java.util.Date;

/**
 * Plain holder with mutable public fields and no synchronization or validation.
 */
public final class CacheStamp
{
	public Date timestamp;

	public int retryCount;

	/** Until when fetches are held back after failures. */
	public Date backoffEnd = new Date(0L);
}
