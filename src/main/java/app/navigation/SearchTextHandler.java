package app.navigation;

import android.content.Intent;
import android.net.Uri;

import com.welrira.ui.activity.core.SimpleWebViewActivity;

import app.uri.UriCallback;

/**
 * Small callback picked by kind, holding its target and one argument. Kind 21: a link tapped in
 * the simple web view that the dynamic-link handler resolved; the resolved link is opened in the
 * app through the web view's deep-link resolver (arg is the link as tapped).
 */
public final class SearchTextHandler implements UriCallback, androidx.car.app.model.ItemList.OnSelectedListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SearchTextHandler(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onUri(Uri uri) {
        switch (this.kind) {
            case 21: {
                SimpleWebViewActivity activity = (SimpleWebViewActivity) this.target;
                Uri link = uri != null ? uri : (Uri) this.arg;
                Intent intent = activity.webViewConfig.resolveIntent(link);
                if (intent != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            default:
                throw new IllegalStateException("Kind " + this.kind + " is not a link callback");
        }
    }

    /**
     * Kind 0: a route row picked in the alternative routes list (target is the screen, arg the
     * routes as listed); the picked route becomes the selected one and the list is drawn again.
     */
    @Override
    public void onSelected(int index) {
        if (this.kind != 0) {
            throw new IllegalStateException("Kind " + this.kind + " is not a list selection callback");
        }
        AlternativeRoutesScreen2 screen = (AlternativeRoutesScreen2) this.target;
        screen.selectedRoute = (app.route.RouteModel) kotlin.collections.CollectionsKt.elementAt((Iterable) this.arg, index);
        screen.invalidate();
    }
}
