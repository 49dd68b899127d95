package app.support;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RichArgumentStore {
    public RichArgumentStore() {
    }

    /** Rich arguments shared by every store in the process. */
    public static final java.util.List<Object> richArguments = new java.util.ArrayList<>();

    /** This store's own arguments; its Koin definition starts it as an empty list. */
    public java.util.List<Object> arguments;
}
