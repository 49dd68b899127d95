package route;

/** The route optimisation service of the bound service; gives its current {@link OptiRouteConfig}. */
public final class OptiRouteService {
    /** Stops a planned trip may hold when nothing else is set. */
    public static final int DEFAULT_MAX_STOPS = 25;

    private volatile OptiRouteConfig config = new OptiRouteConfig(false, DEFAULT_MAX_STOPS);

    public OptiRouteConfig getConfig() {
        return config;
    }

    public void setConfig(OptiRouteConfig config) {
        if (config != null) {
            this.config = config;
        }
    }
}
