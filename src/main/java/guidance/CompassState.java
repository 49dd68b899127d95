package guidance;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class CompassState {
    public final int flags;

    public CompassState(int flags) {
        this.flags = flags;
    }
}
