/*
 * Abstract base type for map events, which EventStateFilter tests by subclass.
 */
package app.map;

public abstract class MapEvent {}
