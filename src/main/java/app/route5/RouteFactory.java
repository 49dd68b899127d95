/*
 * Callable that builds one route object from a request and a definition, with kind choosing the
 * product. Kind 0 builds an ActiveRoute with the creator's registrar and NavInstruction.OTHER. Any
 * other value builds a RouteModel whose DistanceTable is made from the same definition.
 */
package app.route5;

import app.listeners.ContextRegistrar;
import app.model.RouteDefinition;
import app.model.RouteRequest;
import app.navigation3.NavInstruction;
import app.route.ActiveRoute;
import app.route.DistanceTable;
import app.route.RouteModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class RouteFactory implements Callable {
    public final RouteDefinition definition;
    public final ParallelRouteCreator factory;
    public final RouteRequest declaration;
    public final int kind;

    public RouteFactory(RouteRequest routeRequest, RouteDefinition routeDefinition, ParallelRouteCreator parallelRouteCreator, int i) {
        this.kind = i;
        this.declaration = routeRequest;
        this.definition = routeDefinition;
        this.factory = parallelRouteCreator;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ContextRegistrar appConfig = this.factory.registrar;
        // Kind 0 gives an ActiveRoute, while 1, -1 or any other value falls to default and gives a
        // RouteModel. The registrar is fetched before the switch but used only for kind 0.
        switch (this.kind) {
            case 0:
                NavInstruction navInstruction = NavInstruction.OTHER;
                return new ActiveRoute(this.declaration, this.definition, appConfig, navInstruction);
            default:
                RouteRequest declaration = this.declaration;
                Intrinsics.checkNotNullParameter(declaration, "declaration");
                RouteDefinition definition = this.definition;
                Intrinsics.checkNotNullParameter(definition, "definition");
                RouteModel routeModel = new RouteModel(declaration, definition, new DistanceTable(definition));
                return routeModel;
        }
    }
}
