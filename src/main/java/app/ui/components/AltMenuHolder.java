package app.ui.components;

import lambdas.ComposableContent;

public abstract class AltMenuHolder {

    public static final ComposableContent content;

    static {
        // Created once when the class loads, with its own key so it is not mixed up with the
        // default menu content.
        content = new ComposableContent(IconContent.ICON, false, 1831250615);
    }
}
