package time;

import events.EventDispatcher;

/** Clock bound in Koin; readers take the current time through EventDispatcher.currentTimeMillis(). */
public interface TimeSource extends EventDispatcher, com.google.android.gms.common.util.Clock {
}
