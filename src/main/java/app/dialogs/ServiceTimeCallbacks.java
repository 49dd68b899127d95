package app.dialogs;

/**
 * The context hosting ServiceTimeDialog must implement this, or onAttach throws.
 */
public interface ServiceTimeCallbacks {
}
