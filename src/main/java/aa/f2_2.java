package aa;

/**
 * The unit a distance is best shown in: metres up to one kilometre, kilometres beyond.
 */
public enum f2_2 {
    METRE,
    KILOMETRE
}
