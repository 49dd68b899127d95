package app.ui.components;

import lambdas.ComposableContent;

public abstract class DefaultMenuHolder {

    public static final ComposableContent content;

    static {
        // Created once when the class loads; the key must stay unique per lambda for composition
        // to track it.
        content = new ComposableContent(IconContent.DEFAULT_CONTENT, false, 255146703);
    }
}
