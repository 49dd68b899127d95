package maps;

/**
 * The map screen's map service, bound in Koin and resolved per map screen scope (the trip details
 * and map fragments get it through their own scope).
 */
public interface MapService {
}
