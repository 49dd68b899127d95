package app.core.ui.activity.model;

import android.os.Bundle;

/**
 * What a form is about, e.g. the place a mistake report concerns: its id and name (both may be
 * null for a general report).
 */
public class FormData {
    public final String placeId;
    public final String placeName;

    public FormData(String placeId, String placeName) {
        this.placeId = placeId;
        this.placeName = placeName;
    }

    public void save(Bundle state) {
        state.putString("form.place.id", placeId);
        state.putString("form.place.name", placeName);
    }

    public static FormData restore(Bundle state) {
        return state == null ? null : new FormData(state.getString("form.place.id"), state.getString("form.place.name"));
    }
}
