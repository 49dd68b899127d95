package guidance;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class SpeedLimitState extends state.SpeedLimitSource {
    public final int flags;

    public SpeedLimitState(int flags) {
        this.flags = flags;
    }
}
