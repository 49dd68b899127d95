package app.listeners;

/**
 * The registry of active contexts and of the listeners told about selection changes, as other
 * components get it through Koin. ContextTracker is the implementation; callers cast to it to
 * register listeners or to ask whether any context is active.
 */
public interface ContextRegistrar {
}
