package app.navigation;

/**
 * Holds the car context together with a coroutine scope that runs on the main dispatcher.
 */
public final class AutoScope {
    public final CarContextContainer appContext;
    public final T9.m scope;

    public AutoScope(CarContextContainer carContextContainer) {
        this.appContext = carContextContainer;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.scope = new T9.m(mainDispatcher);
    }
}
