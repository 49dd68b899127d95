package app.search.view;

/** A one-argument callback run after a state change (the new state is passed). */
public interface SearchCallback {
    void invoke(Object value);
}
