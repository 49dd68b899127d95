package density;

/**
 * The shared id source for sample list items.
 */
public final class Densities {
    public static final Density density = new Density();

    private Densities() {
    }
}
