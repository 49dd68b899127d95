package maps;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class MapRenderer {
    public MapRenderer() {
    }

    /** Kotlin-style companion; reading it makes sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
