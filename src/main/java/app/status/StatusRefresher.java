package app.status;

/** Something whose status is refreshed when a status broadcast arrives. */
public interface StatusRefresher {
    void refresh();
}
