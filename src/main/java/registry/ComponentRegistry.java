package registry;

/** Holds the view components are registered against (typed loosely; callers cast to View). */
public final class ComponentRegistry {
    public final Object view;

    public ComponentRegistry(Object view) { this.view = view; }
}
