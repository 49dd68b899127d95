/*
 * Pairs an Android Context with a string key; the static raw map instances is shared by every
 * object.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache
{
	public final Context context;
	public final String key;
	public static final HashMap instances = new HashMap();

	public ContextCache(Context context, String key)
	{
		this.context = context;
		this.key = key;
	}
}
