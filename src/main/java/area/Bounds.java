package area;

/**
 * A latitude/longitude box given by its edges in degrees, used to fit the map camera to an area
 * (a route, the default region).
 */
public interface Bounds {
    double north();

    double south();

    double east();

    double west();

    /**
     * The box whose edges are the given edge coordinates read as degrees: top is north, bottom
     * south, right east and left west. Null gives null.
     */
    static Bounds of(final geometry.Bounds edges) {
        if (edges == null) {
            return null;
        }
        return new Bounds() {
            @Override
            public double north() {
                return edges.getTop();
            }

            @Override
            public double south() {
                return edges.getBottom();
            }

            @Override
            public double east() {
                return edges.getRight();
            }

            @Override
            public double west() {
                return edges.getLeft();
            }

            @Override
            public String toString() {
                return "Bounds(north=" + north() + ", south=" + south() + ", east=" + east() + ", west=" + west() + ")";
            }
        };
    }
}
