/*
 * An overlay that hosts the alternatives description, the navigate bar and the settings panel, and
 * reads the night-vision preference once when it is built. onEvent turns event ids into show and
 * hide changes. Its flags, route token and alternative list go into a single NavigationSavedState
 * object and come back out of it. Restoring that state also connects the description to this
 * overlay and gives it a click handler.
 */
package com.welrira.view;

import app.stats.ClickHandler;

import app.model.ContentHash;

import action.ActionType;

import app.route.warning.RouteParcel;

import app.ui.NavigationSavedState;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.slowdown.HazeConfig;

import debug.DebugLog;

import app.log.ReleaseLogHolder;
import app.log.ReleaseLog;

public class AlternativesOverlay extends RelativeLayout {
    /**
     * Set by onEvent and saved as the state's isEnabled field.
     */
    public boolean hidden;
    public List alternativeList;
    public ContentHash routeToken;
    public boolean expanded;
    public boolean hasAlternatives;
    public final ArrayList pendingEvents = new ArrayList<>();
    public NavigationSavedState state;
    public final AlternativesDescription description;
    public final AlternativeNavigate navigate;
    public final boolean nightVision;

    public AlternativesOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A fresh state object with an empty item list means getAlternatives and
        // onSaveInstanceState have an object to work on before any restore.
        NavigationSavedState savedState = new NavigationSavedState();
        savedState.items = new ArrayList<>();
        this.state = savedState;
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558442, this, true);
        LinearLayout buttonLayout = (LinearLayout) this.findViewById(2131363714);
        this.description = (AlternativesDescription) this.findViewById(2131362254);
        this.navigate = (AlternativeNavigate) this.findViewById(2131361931);
        AlternativesSettings settings = (AlternativesSettings) this.findViewById(2131361935);
        // This is read only once, here, so a later change to the preference does not reach an
        // overlay that already exists.
        this.nightVision = new PackagePreferenceStore(context).getBoolean(SettingKey2.NIGHT_VISION);
    }

    private void setRoute(ContentHash contentHash) {
    }

    /**
     * ActionType.index maps the raw id. Index 0 hides the overlay and makes the description
     * INVISIBLE (4), which keeps its space in the layout. Index 1 shows the overlay again and
     * passes obj, which must be a ContentHash, to setRoute. Any index above 2 has no effect.
     */
    public final void onEvent(int eventId, Object obj) {
        int index = ActionType.index(eventId);
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    RouteParcel alternatives = this.state.extra;
                    throw null;
                }
                return;
            }
            this.hidden = false;
            this.setRoute((ContentHash) obj);
            return;
        }
        this.hidden = true;
        this.description.setVisibility(4);
    }

    public RouteParcel getAlternatives() {
        return this.state.extra;
    }

    public ContentHash getRouteToken() {
        return this.routeToken;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only a NavigationSavedState is unpacked. Any other Parcelable goes unchanged to the
        // superclass.
        if (parcelable instanceof NavigationSavedState) {
            NavigationSavedState alternativesSavedState = (NavigationSavedState) parcelable;
            // The restored object becomes this.state, so later saves write into that same object.
            this.state = alternativesSavedState;
            this.routeToken = alternativesSavedState.settings;
            this.hasAlternatives = alternativesSavedState.isVisible;
            this.expanded = alternativesSavedState.isOpen;
            this.hidden = alternativesSavedState.isEnabled;
            List list = this.alternativeList = alternativesSavedState.items;
            AlternativesDescription description = this.description;
            description.alternatives = list;
            description.overlay = this;
            // The description receives its list, its back-reference and click code 1 here, so it
            // only handles clicks after a restore.
            description.setOnClickListener(new ClickHandler(description, 1));
            // The superclass gets the nested superState, not the wrapper, because that is the
            // Parcelable it produced.
            super.onRestoreInstanceState(alternativesSavedState.superState);
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Every save writes into the one this.state object and returns it, instead of building a
        // new one each time.
        this.state.superState = super.onSaveInstanceState();
        NavigationSavedState alternativesSavedState = this.state;
        // The pairs must stay in step with onRestoreInstanceState: routeToken goes to settings,
        // hasAlternatives to isVisible, expanded to isOpen and hidden to isEnabled.
        alternativesSavedState.settings = this.routeToken;
        alternativesSavedState.isVisible = this.hasAlternatives;
        alternativesSavedState.isOpen = this.expanded;
        alternativesSavedState.isEnabled = this.hidden;
        alternativesSavedState.items = this.alternativeList;
        return alternativesSavedState;
    }

    /**
     * This only logs. The message is made of the prefix, the literal text "null" and the config's
     * string form.
     */
    public void setListener(HazeConfig hazeConfig) {
        String message = "AO sL " + null + ", " + hazeConfig;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
    }
}
