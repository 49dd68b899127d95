/*
 * Shows or hides a preference row's indicator image as attention state for that preference
 * changes. The visible flag is kept apart from the view, so a change that arrives before bindView
 * is applied once the row is bound. After binding, each attention callback updates the image
 * directly.
 */
package app.settings.prefs;


import androidx.preference.PreferenceViewHolder;

import android.widget.ImageView;

import app.attention.AttentionObserver;
import app.attention.NotificationConsentType;
import app.attention.RequiredAttentionDescription;

import kotlin.jvm.internal.Intrinsics;

public final class PrefImageBinding implements AttentionObserver {
    public final String prefKey;
    public ImageView imageView;
    public boolean visible;

    public PrefImageBinding(String prefKey) {
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        this.prefKey = prefKey;
    }

    /**
     * Resolves through getValue on the defaulted map, so a key missing from categoryByKey yields
     * the default lambda's value rather than an exception.
     */
    @Override
    public final NotificationConsentType getItem() {
        return (NotificationConsentType) kotlin.collections.MapsKt.getValue(PrefCategoryMap.categoryByKey, this.prefKey);
    }

    /**
     * Any description marks the image as visible, whatever it contains; 0 is View.VISIBLE.
     */
    @Override
    public final void onDescriptionChanged(RequiredAttentionDescription required) {
        this.visible = true;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
    }

    /**
     * Touches the view only if it was showing, setting it to View.GONE (8), then clears the flag
     * in every case.
     */
    @Override
    public final void onAttentionCleared() {
        if (this.visible) {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        }
        this.visible = false;
    }

    /**
     * The bound row must contain this image view, or the setVisibility calls below throw
     * NullPointerException; the remembered flag is then applied to the new view.
     */
    public final void bindView(PreferenceViewHolder holder) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(2131363015);
        this.imageView = imageView;
        if (this.visible) {
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(8);
        }
    }
}
