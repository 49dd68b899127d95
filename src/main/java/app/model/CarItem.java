package app.model;

import app.chunk.DataChunkable;

/**
 * Route settings of a route request, stored under "route.sts": car preferences, public transport
 * preferences, or a raw chunk for kinds that have no model of their own.
 */
public interface CarItem extends DataChunkable {
}
