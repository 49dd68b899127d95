package app.coroutines;

/** An action without arguments or result. */
public interface VoidAction {
    void invoke();
}
