package app.map;

/** While locked, map state updates are dropped (see ApplyMapStateCoroutine). */
public final class MapUiState {
    public boolean locked;
}
