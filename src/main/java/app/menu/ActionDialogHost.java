/*
 * Empty marker interface; ActionsDialogFragment casts the context it attaches to into this type.
 */
package app.menu;

public interface ActionDialogHost {}
