package presenter;

/** Route alternatives that arrived while the map screen was away; pending is null when none wait. */
public class AlternativesState {
    public Object pending;
}
