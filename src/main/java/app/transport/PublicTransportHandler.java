/*
 * A coroutine scope that runs on its own single thread named "PublicTransportHandler". It holds
 * the DynamicSpritesHandler to which BelvaDorLoader sends its transport rows.
 */
package app.transport;

import app.cache.scope.NcsScope;
import app.map.DynamicSpritesHandler;

public final class PublicTransportHandler extends NcsScope {
    public final DynamicSpritesHandler store;

    public PublicTransportHandler(DynamicSpritesHandler store) {
        super(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("PublicTransportHandler"));
        this.store = store;
    }
}
