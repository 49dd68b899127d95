package app.route5;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class CounterHolder {
    public final int flags;

    public CounterHolder(int flags) {
        this.flags = flags;
    }
}
