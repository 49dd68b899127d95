/*
 * One shared instance pairs an insertion-ordered map with a lock object.
 */
package push;

import java.util.LinkedHashMap;

public final class NotificationCache {

	public static final NotificationCache instance = new NotificationCache();

	public final Object lock = new Object();

		public final LinkedHashMap cache = new LinkedHashMap<>();
}
