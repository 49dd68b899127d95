package routing;

import routes.RouteDeclaration;

/** Keeps the declaration of the route to recover after a restart; read and written under lock. */
public class RouteRecovery {
    public final Object lock = new Object();
    public RouteDeclaration declaration;
}
