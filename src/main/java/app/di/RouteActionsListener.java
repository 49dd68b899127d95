/*
 * Route action listeners are VisibilityListener callbacks with no added methods.
 */
package app.di;

import app.hints.VisibilityListener;

public interface RouteActionsListener extends VisibilityListener {}
