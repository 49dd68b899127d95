package sheets;

/**
 * Common base of the listeners that receive actions from the map's bottom sheets (for example
 * the route menu sheet). It declares nothing itself; each sheet's listener adds its own actions.
 */
public interface SheetListener {
}
