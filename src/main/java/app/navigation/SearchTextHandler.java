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
public final class SearchTextHandler implements UriCallback, androidx.car.app.model.ItemList.OnSelectedListener, com.google.firebase.components.ComponentFactory, androidx.preference.Preference.OnPreferenceChangeListener {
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
    /**
     * Kind 10: the factory of a named Firebase component wrapped for tracing (target is the
     * component's name, arg the original component); the instance is made by the original
     * factory inside a trace section carrying the name.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        if (this.kind != 10) {
            throw new IllegalStateException("Kind " + this.kind + " is not a component factory");
        }
        String name = (String) this.target;
        try {
            android.os.Trace.beginSection(name);
            return ((com.google.firebase.components.Component) this.arg).getFactory().create(container);
        } finally {
            android.os.Trace.endSection();
        }
    }

    /**
     * Kind 15: a per-type checkbox of the warning sounds settings was toggled (target is the
     * settings model, arg the warning type entry). The new state is stored under the key of the
     * entry's first type id, which is where the checkbox reads it from, and the change is accepted.
     */
    @Override
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object newValue) {
        if (this.kind != 15) {
            throw new IllegalStateException("Kind " + this.kind + " is not a preference change callback");
        }
        com.welrira.ui.activity.menus.settings.preference.models.WarningSoundsPreferences owner =
                (com.welrira.ui.activity.menus.settings.preference.models.WarningSoundsPreferences) this.target;
        com.welrira.ui.activity.menus.settings.preference.models.WarningTypeEntry entry =
                (com.welrira.ui.activity.menus.settings.preference.models.WarningTypeEntry) this.arg;
        int typeId = (Integer) kotlin.collections.CollectionsKt.first((java.util.List) entry.types);
        String key = strings.StringUtils.withPrefix(typeId, "warning.types.settings.");
        app.settings.prefs.PreferenceStore store = new app.settings.prefs.PackagePreferenceStore(owner.activity);
        store.preferences.edit().putBoolean(key, Boolean.TRUE.equals(newValue)).apply();
        return true;
    }
}
