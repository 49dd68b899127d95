package app.lannetra;

/**
 * Marker resolver for trip hints; it adds no members of its own.
 */
public interface HintProvider extends MarkerResolver {
}
