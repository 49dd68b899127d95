package app.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * View helpers for toasts, dialogs and activities: the app font and edge-to-edge content.
 * Delegates to {@link views.ViewUtils} and {@link util.ViewUtils}.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Puts the app font on a toast's text. */
    public static void applyToastStyle(TextView textView) {
        views.ViewUtils.applyToastStyle(textView);
    }

    /** Puts the app font on the text view. */
    public static void applyTextStyle(TextView textView) {
        views.ViewUtils.applyTextStyle(textView);
    }

    public static void applyDefaults(TextView textView) {
        views.ViewUtils.applyTextStyle(textView);
    }

    /** The app font, or null when it cannot be loaded. */
    public static Typeface getNaviFont(Context context) {
        return util.ViewUtils.getTypeface(context);
    }

    /** Sets the layout as the activity's content, edge to edge. */
    public static void setContentLayout(Activity activity, int layoutRes) {
        views.ViewUtils.setContentLayout(activity, layoutRes);
    }

    /** A saved route's list item with its icon ({@link routes.RouteItemViews#RouteItem}). */
    public static void renderRouteItem(app.favourites.RouteListItemModel model, androidx.compose.ui.graphics.painter.Painter icon,
            runtime.Composer composer, int changed) {
        routes.RouteItemViews.RouteItem(model, icon, composer, changed);
    }

    /** A saved route's texts inside its row ({@link routes.RouteItemViews#RouteTexts}). */
    public static void renderRouteScope(androidx.compose.foundation.layout.RowScope scope, app.favourites.RouteListItemModel model,
            runtime.Composer composer, int changed) {
        routes.RouteItemViews.RouteTexts(scope, model, composer, changed);
    }
}
