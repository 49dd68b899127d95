package app.callbacks;

import android.content.res.Resources;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.contest.ContestDescription;
import app.map.panel.ContestDetailsViewModel;

/**
 * Rebinds a details view model when the observed details field changes. {@code kind} says which:
 * 22 is the contest details (the target is a {@link ContestDetailsViewModel}, the field holds a
 * {@link ContestDescription}).
 */
public final class DetailsChangedCallback extends Observable.OnPropertyChangedCallback {
    public static final int CONTEST_DETAILS = 22;

    public final int kind;
    public final Object target;
    public final Resources resources;

    public DetailsChangedCallback(int kind, Object target, Resources resources) {
        this.kind = kind;
        this.target = target;
        this.resources = resources;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (kind == CONTEST_DETAILS) {
            ContestDescription description = (ContestDescription) ((ObservableField<?>) sender).get();
            ((ContestDetailsViewModel) target).bind(description, resources);
        } else {
            throw new IllegalStateException("Unknown details kind " + kind);
        }
    }
}
