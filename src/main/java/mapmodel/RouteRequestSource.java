package mapmodel;

import mapvm.RouteRequestFactory;

/** The map view model's source of route requests (a RouteRequestFactory). */
public interface RouteRequestSource extends RouteRequestFactory {
}
