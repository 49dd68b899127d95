package guidance;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ZoomState extends state.ZoomSource {
    public final int flags;
    /** Last zoom value seen; starts at positive infinity (set by its Koin definition) so any real zoom compares below it. */
    public double x;

    public ZoomState(int flags) {
        this.flags = flags;
    }
}
