/*
 * Row binder contract: a view type number, plus bind, which does nothing by default.
 */
package routes;

import app.pointlist.KindProvider;

import app.ui2.DrawableResolver;

public interface ListItem {
    int getViewType();

    default void bind(KindProvider item, DrawableResolver resolver) {}
}
