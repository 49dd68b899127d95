/*
 * Pairs a car context container with a coroutine scope whose work runs on
 * Dispatchers.Main.immediate, which executes at once when the caller is already on the main
 * thread.
 */
package app.navigation;

public final class AutoScope {
    public final CarContextContainer appContext;
    public final app.cache.scope.NcsScope scope;

    public AutoScope(CarContextContainer carContextContainer) {
        this.appContext = carContextContainer;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.scope = new app.cache.scope.NcsScope(mainDispatcher);
    }
}
