/*
 * Abstract base that adds nothing beyond declaring the TripInfo interface.
 */
package push;

import app.lannetra.TripInfo;

public abstract class PushHandlerBase implements TripInfo {
}
